/*
 * Suspends until the back-click deferred completes, then logs and returns a Canceled error. It
 * never produces a success value, only an Err.
 */
package com.belrono.auth.core.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.core.internal.commons.AuthResultData
import kotlinx.coroutines.CompletableDeferred

internal class BackClickWatcher(
    private val backClicked: CompletableDeferred<Unit>,
    private val flow: AuthenticationFlow
) {

    suspend operator fun invoke(): Result<AuthResultData, AuthError> {
        // If backClicked is never completed, this suspends until the coroutine is cancelled.
        backClicked.await()
        flow.logger.i("Activation::CheckDeviceVerification canceled")
        return Err(AuthError.Canceled)
    }
}
