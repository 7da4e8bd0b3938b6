/*
 * Turns callback-based TeyaAuth calls into suspending functions, mapping their success and error
 * callbacks to Ok and Err, or to a Boolean. The cancellable variants cancel the task they started
 * when the calling coroutine is cancelled.
 */
package com.belrono.unifiedepossdk.internal.poslink.commons

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.TokenRefreshFailure
import com.belrono.auth.ui.AuthResultCallback
import com.belrono.auth.ui.TeyaAuth
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * suspendCoroutine is not cancellable, so the caller stays suspended until needsUserAuth invokes
 * its callback.
 */
internal suspend fun TeyaAuth.needsUserAuthKtx(): Boolean = suspendCoroutine { continuation ->
    needsUserAuth { continuation.resume(it) }
}

internal suspend fun TeyaAuth.tokenRefreshingIfNeededKtx(
    forceRefresh: Boolean
): Result<String, TokenRefreshFailure> = suspendCancellableCoroutine { continuation ->
    val task = tokenRefreshingIfNeeded(
        forceRefresh,
        { accessToken -> continuation.resume(Ok(accessToken)) },
        { error -> continuation.resume(Err(error)) }
    )

    // Cancelling the waiting coroutine also cancels the underlying token refresh task.
    continuation.invokeOnCancellation { task.cancel() }
}

internal suspend fun TeyaAuth.startAuthFlowKtx(): Result<Unit, AuthError> = suspendCancellableCoroutine { continuation ->
    val task = startAuthFlow(
        object : AuthResultCallback {
            // onSuccess resumes with Ok(Unit), and onError resumes with Err.
            override fun onSuccess() {
                continuation.resume(Ok(Unit))
            }

            override fun onError(error: AuthError) {
                continuation.resume(Err(error))
            }
        }
    )

    continuation.invokeOnCancellation { task.cancel() }
}
