/*
 * Serves user tokens from an outside provider, so the SDK itself never runs a login flow. After
 * cleanUp(true), and only if a managed fallback was supplied, every member forwards to that
 * fallback from then on.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthTokenProvider

internal class DelegatedPosLinkUserAuthWrapper(
    private val tokenProvider: PosLinkAuthTokenProvider,
    fallbackManagedAuth: ManagedPosLinkUserAuthWrapper?,
) : PosLinkUserAuthWrapper {

    /**
     * Stays false until the first cleanUp call in delegated mode. Once it is true with a fallback
     * present, nothing clears it, because cleanUp then forwards to the fallback.
     */
    private var useManagedDelegateIfPossible = false

    private val fallbackManagedAuth: ManagedPosLinkUserAuthWrapper? = fallbackManagedAuth

    /**
     * True only when the flag is set and a fallback exists, which keeps the !! calls below from
     * throwing.
     */
    private fun shouldUse(fallback: ManagedPosLinkUserAuthWrapper?): Boolean =
        useManagedDelegateIfPossible && fallbackManagedAuth != null

    override val isUserAuthHandledExternally: Boolean
        get() = if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.isUserAuthHandledExternally
        } else {
            true
        }

    override suspend fun isUserAuthenticationNeeded(): Boolean {
        return if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.isUserAuthenticationNeeded()
        } else {
            false
        }
    }

    override suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError> {
        return if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.startUserAuthenticationFlow(monitoringEvents)
        } else {
            // Throws IllegalStateException, so callers must not start a login while delegated.
            error("Delegated authentication does not support starting authentication flow")
        }
    }

    override suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable> {
        return if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.getUserToken(forceRefresh)
        } else {
            // A failure thrown by provide propagates instead of becoming an Err.
            Ok(tokenProvider.provide(forceRefresh))
        }
    }

    override fun cleanUp(internalAuthRequiredRecover: Boolean) {
        if (shouldUse(fallbackManagedAuth)) {
            fallbackManagedAuth!!.cleanUp(internalAuthRequiredRecover)
        } else {
            // when requested, later calls go to [fallbackManagedAuth] if it exists
            useManagedDelegateIfPossible = internalAuthRequiredRecover
        }
    }
}
