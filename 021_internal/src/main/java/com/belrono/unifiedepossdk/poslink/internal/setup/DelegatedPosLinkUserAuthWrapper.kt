/*
 * Supplies user tokens from the host's PosLinkTokenProvider, and moves calls to an optional
 * managed auth wrapper once cleanUp has asked for internal recovery. One private flag makes the
 * switch: each member checks shouldUse and delegates to the fallback when it holds, otherwise it
 * applies the delegated default. Only cleanUp writes the flag.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.unifiedepossdk.poslink.PosLinkTokenProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DelegatedPosLinkUserAuthWrapper(
    private val tokenProvider: PosLinkTokenProvider,
    private val fallbackManagedAuth: ManagedPosLinkUserAuthWrapper?
) : PosLinkUserAuthWrapper {
    /**
     * False until cleanUp(true) runs while the fallback is not in use. After that it is never
     * cleared, because later cleanUp calls go to the fallback instead of this assignment.
     */
    private var useManagedDelegateIfPossible = false

    override val isUserAuthHandledExternally: Boolean
        get() = fallbackManagedAuth?.takeIf { shouldUse(it) }?.isUserAuthHandledExternally ?: true

    override suspend fun isUserAuthenticationNeeded(): Boolean =
        fallbackManagedAuth?.takeIf { shouldUse(it) }?.isUserAuthenticationNeeded() ?: false

    /**
     * When the fallback is not in use, this throws IllegalStateException rather than returning an
     * error result.
     */
    override suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError> =
        fallbackManagedAuth?.takeIf { shouldUse(it) }
            ?.startUserAuthenticationFlow(monitoringEvents)
            ?: error("Delegated authentication does not support starting authentication flow")

    override suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable> =
        fallbackManagedAuth?.takeIf { shouldUse(it) }?.getUserToken(forceRefresh) ?: Ok(tokenProvider.provideKtx(forceRefresh))

    override fun cleanUp(internalAuthRequiredRecover: Boolean) {
        fallbackManagedAuth?.takeIf { shouldUse(it) }?.cleanUp(internalAuthRequiredRecover)
            ?: run {
                useManagedDelegateIfPossible = internalAuthRequiredRecover
            }
    }

    /**
     * Turns the callback API into a suspend call: it suspends until provide invokes its callback,
     * then resumes with that token.
     */
    private suspend fun PosLinkTokenProvider.provideKtx(forceRefresh: Boolean): String = suspendCancellableCoroutine {
        provide(forceRefresh) { token -> it.resume(token) }
    }

    private fun shouldUse(it: ManagedPosLinkUserAuthWrapper) = useManagedDelegateIfPossible && fallbackManagedAuth != null
}
