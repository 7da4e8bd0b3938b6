/*
 * Installs a fresh result-binding scope into the shared Ref, then runs the authentication steps
 * inside it: choose the initial verification method, verify the device, then poll for a token with
 * both. Each step's Result is unwrapped with bind(), so the first error becomes this block's
 * return value and later steps are skipped.
 */
package com.belrono.auth.core.internal

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScopeImpl
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.core.internal.commons.AuthResultData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AuthenticationBindingBlock(
    private val receiver: Ref.ObjectRef<CoroutineBindingScopeImpl<AuthError>>,
    private val showFirstTimeTutorial: Boolean,
    private val flow: AuthenticationFlow,
)  {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<AuthResultData, AuthError> {
        // Replaces whatever the Ref held, so each call gets its own scope tied to the given
        // coroutine scope.
        receiver.element = CoroutineBindingScopeImpl(coroutineScope)
        // Binding scope: any failed bind() short-circuits the whole block with its error
        with(receiver.element) {

            // Without the tutorial, awaitVerificationMethod is never called and the flow starts
            // with ByScan.
            val initialVerificationMethod: VerificationMethod =
                if (showFirstTimeTutorial) flow.awaitVerificationMethod()
                else VerificationMethod.ByScan

            // Must come before pollForToken, which needs this data; on error the poll is never
            // reached.
            val deviceVerificationData =
                flow.verifyDevice().bind()

            return Ok(
                flow.pollForToken(
                    deviceVerificationData,
                    initialVerificationMethod,
                ).bind()
            )
        }
    }
}
