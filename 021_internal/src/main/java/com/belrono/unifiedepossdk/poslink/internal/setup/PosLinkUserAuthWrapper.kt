/*
 * Defines the user-auth contract and a factory that picks its implementation from the auth config.
 * A Managed config yields the managed wrapper. A Delegated config wraps the host's token provider
 * and gets a managed fallback only when the config also carries a client id and secret.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.PosLinkSDK

import io.ktor.client.engine.HttpClientEngine

internal interface PosLinkUserAuthWrapper {

    val isUserAuthHandledExternally: Boolean

    suspend fun isUserAuthenticationNeeded(): Boolean

    suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError>

    /**
     * On success the Result holds the bare token string; on failure it holds a Throwable.
     */
    suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable>

    // Clean up resources if any.
    fun cleanUp(internalAuthRequiredRecover: Boolean)

}

internal fun TeyaUserAuthProvider.userAuthenticationWrapper(
    authConfig: PosLinkSDK.AuthConfig,
    isProductionEnv: Boolean,
    httpEngine: HttpClientEngine,
) = when (authConfig) {
    is PosLinkSDK.AuthConfig.Managed -> ManagedPosLinkUserAuthWrapper(
        this,
        isProductionEnv,
        httpEngine,
        authConfig,
    )

    is PosLinkSDK.AuthConfig.Delegated -> DelegatedPosLinkUserAuthWrapper(
        tokenProvider = authConfig.tokenProvider,
        fallbackManagedAuth = if (authConfig.clientSecret != null && authConfig.clientId != null) {
            // Both fields are known non-null here, so they rebuild a Managed config for the
            // fallback.
            ManagedPosLinkUserAuthWrapper(
                this,
                isProductionEnv,
                httpEngine,
                PosLinkSDK.AuthConfig.Managed(authConfig.clientId, authConfig.clientSecret),
            )
        } else {
            // If either the client id or the secret is null, the delegated wrapper gets no
            // fallback.
            null
        },
    )
}
