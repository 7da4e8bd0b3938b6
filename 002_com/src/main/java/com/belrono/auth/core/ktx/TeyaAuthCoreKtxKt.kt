/*
 * Turns callback-based calls on the auth core into suspend functions, each of which waits until a
 * callback fires and then returns that callback's value. Failures come back as Result values built
 * with Ok and Err, so nothing is thrown to the caller. Where the underlying call returns a task,
 * cancelling the waiting coroutine cancels that task.
 */
package com.belrono.auth.core.ktx

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.commons.token.TokenData
import com.belrono.auth.core.AuthInstructions
import com.belrono.auth.core.AuthStateChangeListener
import com.belrono.auth.core.AuthUiStateChangeListener
import com.belrono.auth.core.TeyaAuthCore
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits until needsUserAuth reports whether the user must authenticate. No task is returned here,
 * so cancelling the coroutine only ends the wait.
 */
suspend fun TeyaAuthCore.needsUserAuthKtx(): Boolean = suspendCancellableCoroutine { continuation ->
    needsUserAuth { needsAuth ->
        continuation.resume(needsAuth)
    }
}

suspend fun TeyaAuthCore.tokenRefreshingIfNeededKtx(
    forceRefresh: Boolean
): Result<TokenData, Throwable> = suspendCancellableCoroutine { continuation ->
    val task = tokenRefreshingIfNeeded(forceRefresh, {
        // The success and failure callbacks map to Ok and Err, so callers branch on the Result
        // rather than catching exceptions.
        continuation.resume(Ok(it))
    }, {
        continuation.resume(Err(it))
    })

    // This handler is registered after the task exists, so it always has a task to cancel.
    continuation.invokeOnCancellation {
        task.cancel()
    }
}

suspend fun TeyaAuthCore.authenticateKtx(
    authUiStateChangeListener: AuthUiStateChangeListener,
    showFirstTimeTutorial: Boolean = false
): Result<AuthResultMetadata, AuthError> =
    suspendCancellableCoroutine { continuation ->
        val task = authenticate(object : AuthStateChangeListener, AuthUiStateChangeListener {
            override fun onError(authError: AuthError) {
                continuation.resume(Err(authError))
            }

            override fun onSuccess(authResultMetadata: AuthResultMetadata) {
                continuation.resume(Ok(authResultMetadata))
            }

            override fun setOnForceHidden(callback: () -> Unit) {
                authUiStateChangeListener.setOnForceHidden(callback)
            }

            override fun onPreInstructions(onPreInstructionsFinished: (VerificationMethod) -> Unit) {
                authUiStateChangeListener.onPreInstructions(onPreInstructionsFinished)
            }

            override fun onLoading() {
                authUiStateChangeListener.onLoading()
            }

            override fun onAuthInstructions(instructions: AuthInstructions) {
                authUiStateChangeListener.onAuthInstructions(instructions)
            }

            override fun onNetworkConnectionFailed(onRetry: () -> Unit, onCancel: () -> Unit) {
                authUiStateChangeListener.onNetworkConnectionFailed(onRetry, onCancel)
            }
        }, showFirstTimeTutorial)

        // Cancelling the coroutine, for example when its scope ends, also cancels the
        // authentication task.
        continuation.invokeOnCancellation {
            task.cancel()
        }
    }
