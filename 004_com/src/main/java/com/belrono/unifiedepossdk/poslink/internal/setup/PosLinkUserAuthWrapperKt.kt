/*
 * Chooses the user auth wrapper for an auth config, with the provider as the receiver so it can be
 * handed to managed wrappers. A Managed config maps directly to a managed wrapper. A Delegated
 * config maps to a delegated wrapper around the integrator's token provider, optionally backed by
 * a managed fallback.
 */
@file:JvmName("PosLinkUserAuthWrapperKt")

package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import io.ktor.client.engine.HttpClientEngine

/**
 * Decides the user auth logic based on the given auth config.
 */
internal fun TeyaUserAuthProvider.userAuthenticationWrapper(
    authConfig: PosLinkAuthConfig,
    isProductionEnv: Boolean,
    httpEngine: HttpClientEngine,
): PosLinkUserAuthWrapper {
    // This when returns a value and has no else branch, so it covers every config subtype.
    return when (authConfig) {
        // MANAGED AUTH FLOW:
        is PosLinkAuthConfig.Managed -> ManagedPosLinkUserAuthWrapper(
            teyaUserAuthProvider = this,
            isProductionEnv = isProductionEnv,
            httpEngine = httpEngine,
            authConfig = authConfig,
        )
        // DELEGATED AUTH FLOW:
        is PosLinkAuthConfig.Delegated -> DelegatedPosLinkUserAuthWrapper(
            tokenProvider = authConfig.tokenProvider,
            fallbackManagedAuth = if (authConfig.clientSecret != null && authConfig.clientId != null) {
                // The fallback is built only when the delegated config carries both a client id
                // and a secret, which are repackaged into a new Managed config.
                ManagedPosLinkUserAuthWrapper(
                    teyaUserAuthProvider = this,
                    isProductionEnv = isProductionEnv,
                    httpEngine = httpEngine,
                    authConfig = PosLinkAuthConfig.Managed(
                        clientId = authConfig.clientId,
                        clientSecret = authConfig.clientSecret,
                    ),
                )
            } else {
                // With either credential missing, the delegated wrapper gets no managed fallback.
                null
            },
        )
    }
}
