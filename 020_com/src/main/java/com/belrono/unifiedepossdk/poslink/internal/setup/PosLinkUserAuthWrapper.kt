/*
 * Declares the user-authentication contract the setup code calls and picks its implementation from
 * the auth config. A managed config gives a managed wrapper built from this provider, the
 * environment flag and the HTTP engine. A delegated config gives a delegated wrapper around the
 * integrator's token provider, which may be backed by a managed wrapper for fallback sign-in.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import io.ktor.client.engine.HttpClientEngine

internal interface PosLinkUserAuthWrapper {
    val isUserAuthHandledExternally: Boolean
    suspend fun isUserAuthenticationNeeded(): Boolean
    suspend fun startUserAuthenticationFlow(
        monitoringEvents: MonitoringEvents,
    ): Result<AuthResultMetadata, AuthError>

    suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable>
    fun cleanUp()
    suspend fun onUserTokenRejected()
    fun useFallbackSignIn()
}

/**
 * Because this is an extension on the provider, the provider becomes the authProvider of every
 * managed wrapper created here, including the fallback one.
 */
internal fun TeyaUserAuthProvider.userAuthenticationWrapper(
    authConfig: PosLinkAuthConfig,
    isProductionEnv: Boolean,
    httpEngine: HttpClientEngine,
): PosLinkUserAuthWrapper =
    when (authConfig) {
        is PosLinkAuthConfig.Managed ->
            ManagedPosLinkUserAuthWrapper(
                authConfig = authConfig,
                teyaUserAuthProvider = this,
                isProductionEnv = isProductionEnv,
                httpEngine = httpEngine,
            )

        is PosLinkAuthConfig.Delegated ->
            DelegatedPosLinkUserAuthWrapper(
                tokenProvider = authConfig.tokenProvider,
                // A managed fallback sign-in is only possible when both client credentials are supplied.
                fallbackManagedAuth =
                    if (authConfig.clientId != null && authConfig.clientSecret != null) {
                        // The fallback wraps the delegated config's client credentials in a
                        // Managed config and shares the provider, environment flag and engine with
                        // the managed path.
                        ManagedPosLinkUserAuthWrapper(
                            authConfig =
                                PosLinkAuthConfig.Managed(
                                    clientId = authConfig.clientId,
                                    clientSecret = authConfig.clientSecret,
                                ),
                            teyaUserAuthProvider = this,
                            isProductionEnv = isProductionEnv,
                            httpEngine = httpEngine,
                        )
                    } else {
                        // With either credential missing, the delegated wrapper is built without a
                        // fallback delegate.
                        null
                    },
            )
    }
