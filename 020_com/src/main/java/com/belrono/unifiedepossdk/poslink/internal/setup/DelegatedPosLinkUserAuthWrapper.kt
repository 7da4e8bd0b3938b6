/*
 * Routes POS link user authentication to an externally supplied token provider, or to the managed
 * wrapper once fallback sign-in is switched on and one was given. One mutable flag, set by
 * useFallbackSignIn, picks the route on every call.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.toResultOr
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider

internal class DelegatedPosLinkUserAuthWrapper(
    private val tokenProvider: PosLinkAuthTokenProvider,
    private val fallbackManagedAuth: ManagedPosLinkUserAuthWrapper?
) : PosLinkUserAuthWrapper {

    private var isUsingFallbackSignIn: Boolean = false

    override val isUserAuthHandledExternally: Boolean
        get() {
            // Without an active fallback, authentication always counts as handled outside the SDK.
            return if (shouldUse(fallbackManagedAuth)) fallbackManagedAuth!!.isUserAuthHandledExternally else true
        }

    override suspend fun isUserAuthenticationNeeded(): Boolean {
        return if (shouldUse(fallbackManagedAuth)) fallbackManagedAuth!!.isUserAuthenticationNeeded() else false
    }

    override suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError> {
        return when {
            // The delegated path has no sign-in flow, so fallback sign-in must be enabled first or
            // this throws IllegalStateException.
            shouldUse(fallbackManagedAuth) -> fallbackManagedAuth!!.startUserAuthenticationFlow(monitoringEvents)
            else -> throw IllegalStateException("Delegated authentication does not support starting authentication flow")
        }
    }

    override suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable> {
        return when {
            shouldUse(fallbackManagedAuth) -> fallbackManagedAuth!!.getUserToken(forceRefresh)
            else -> tokenProvider.provide(forceRefresh).toResultOr { IllegalStateException("The token provider returned no user access token") }
        }
    }

    override fun cleanUp() {
        // While the fallback is active, its cleanUp runs and the flag is then cleared.
        if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.cleanUp()
            isUsingFallbackSignIn = false
        } else {
            isUsingFallbackSignIn = false
        }
    }

    override suspend fun onUserTokenRejected() {
        if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.onUserTokenRejected()
        }
    }

    override fun useFallbackSignIn() {
        isUsingFallbackSignIn = true
    }

    // The fallback is only used once fallback sign-in was requested and a fallback exists.
    private fun shouldUse(fallback: ManagedPosLinkUserAuthWrapper?): Boolean {
        return isUsingFallbackSignIn && fallbackManagedAuth != null
    }
}
