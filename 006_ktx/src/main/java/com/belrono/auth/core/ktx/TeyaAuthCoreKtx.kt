package com.belrono.auth.core.ktx

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.token.TokenData
import com.belrono.auth.core.AuthStateChangeListener
import com.belrono.auth.core.AuthUiStateChangeListener
import com.belrono.auth.core.TeyaAuthCore
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspending form of [TeyaAuthCore.needsUserAuth].
 *
 * @return whether the user needs to authenticate
 */
suspend fun TeyaAuthCore.needsUserAuthKtx(): Boolean = suspendCancellableCoroutine {
    // The callback must run exactly once; a second call throws.
    needsUserAuth { result ->
        it.resume(result)
    }
}

/**
 * Handles automatic refreshing of access token based on the [forceRefresh] flag.
 * Cancelling the coroutine cancels the underlying task.
 *
 * @param forceRefresh whether to force a token refresh
 */
suspend fun TeyaAuthCore.tokenRefreshingIfNeededKtx(forceRefresh: Boolean): Result<TokenData, Throwable> = suspendCancellableCoroutine {
    // Errors are returned as Err rather than thrown, so callers handle them as values.
    val runnable = tokenRefreshingIfNeeded(forceRefresh,
        result = { result ->
            it.resume(Ok(result))
        },
        error = { error ->
            it.resume(Err(error))
        })

    it.invokeOnCancellation {
        runnable.cancel()
    }
}

/**
 * Suspending form of [TeyaAuthCore.authenticate].
 * UI callbacks are forwarded to [authUiStateChangeListener]; cancelling the coroutine cancels the authentication task.
 *
 * @return On success, [Ok] with the [AuthResultMetadata] of the authentication. On error, [Err] with the [AuthError].
 */
suspend fun TeyaAuthCore.authenticateKtx(
    authUiStateChangeListener: AuthUiStateChangeListener,
    showFirstTimeTutorial: Boolean = false
): Result<AuthResultMetadata, AuthError> = suspendCancellableCoroutine { continuation ->

    val listener = object : AuthStateChangeListener, AuthUiStateChangeListener by authUiStateChangeListener {
        // Only the terminal events are overridden; all UI callbacks pass straight to
        // authUiStateChangeListener through delegation. Exactly one of onError or onSuccess may
        // fire, because a second resume throws IllegalStateException.
        override fun onError(authError: AuthError) {
            continuation.resume(Err(authError))
        }

        override fun onSuccess(authResultMetadata: AuthResultMetadata) {
            continuation.resume(Ok(authResultMetadata))
        }
    }

    val runnable = authenticate(listener, showFirstTimeTutorial = showFirstTimeTutorial)
    // Registered after the task starts, so a cancellation arriving before completion stops it; a
    // result delivered after cancellation is dropped by the continuation.
    continuation.invokeOnCancellation {
        runnable.cancel()
    }
}
