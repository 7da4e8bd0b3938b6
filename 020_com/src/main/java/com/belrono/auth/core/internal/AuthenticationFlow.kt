/*
 * Runs a device-code sign-in. It can first wait for the user to pick a verification method, then
 * fetches device verification data, then polls the token endpoint until tokens arrive, an error
 * ends the attempt, the code expires or the user goes back. Each waiting step publishes an
 * AuthState that carries callbacks, and these complete a CompletableDeferred the step suspends on.
 * After an IOException the user is offered retry or cancel: retry re-calls verifyDevice, or
 * restarts polling with the same device code. Failures travel as Result errors with AuthError, not
 * as exceptions.
 */
package com.belrono.auth.core.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.mapError
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.commons.time.EpochSeconds
import com.belrono.auth.commons.time.getCurrentSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.ExpiringToken
import com.belrono.auth.core.AuthInstructions
import com.belrono.auth.core.AuthState
import com.belrono.auth.core.internal.api.DeviceVerificationDataDto
import com.belrono.auth.core.internal.api.TeyaIdApi
import com.belrono.auth.core.internal.api.TeyaIdTokensDto
import com.belrono.auth.core.internal.commons.AuthResultData
import com.belrono.auth.core.internal.commons.AuthTokenManagerFactory
import com.belrono.auth.core.internal.commons.getFirstCompletedResult
import com.belrono.sdkutilities.Logger
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Per-attempt data moves only through arguments. The one shared mutable value is the injected
 * state flow, which each step overwrites with the screen it needs.
 */
@Suppress("TooManyFunctions")
internal class AuthenticationFlow(
    private val teyaIdApi: TeyaIdApi,
    private val logger: Logger,
    private val state: MutableStateFlow<AuthState>,
) {

    /**
     * coroutineBinding stops at the first Err passed to bind, so a failed verifyDevice returns
     * that error and polling never starts.
     */
    suspend fun authenticate(showFirstTimeTutorial: Boolean): Result<AuthResultData, AuthError> =
        coroutineBinding {
            // The tutorial waits (no timeout) for the person's choice before a code is asked for;
            // without it the QR code is shown at once.
            val verificationMethod = if (showFirstTimeTutorial) awaitVerificationMethod() else VerificationMethod.ByScan
            val deviceVerificationData = verifyDevice().bind()
            pollForToken(deviceVerificationData, verificationMethod).bind()
        }

    private suspend fun awaitVerificationMethod(): VerificationMethod {
        // complete returns false once the deferred is done, so only the first choice made through
        // the published callback counts.
        val selected = CompletableDeferred<VerificationMethod>()
        state.value = AuthState.AwaitingVerificationMethod { selected.complete(it) }
        return selected.await()
    }

    private suspend fun verifyDevice(): Result<DeviceVerificationDataDto, AuthError> {
        // Loading is published before every call, including each retry, and replaces any
        // NetworkErrored state that is showing.
        state.value = AuthState.Loading
        // runSuspendCatching rethrows CancellationException, so cancelling the caller is not
        // turned into an AuthError.
        return runSuspendCatching { teyaIdApi.verifyDevice() }.fold(
            success = { verificationDto -> Ok(verificationDto) },
            failure = { failure ->
                when (failure) {
                    is IOException ->
                        if (awaitNetworkErrorChoice()) {
                            // Retry recurses. Each retry the user chooses adds one call frame and
                            // makes a fresh request.
                            verifyDevice()
                        } else {
                            Err(AuthError.CanceledAfterNetworkError)
                        }
                    is ResponseException -> Err(
                        AuthError.ServerCommunicationError(
                            failure.response.status.value,
                            failure.message ?: failure.cause?.message ?: "unknown error",
                        ),
                    )
                    else -> Err(
                        AuthError.ServerCommunicationError(
                            null,
                            "Unexpected error calling verify device endpoint ${failure.message}",
                        ),
                    )
                }
            },
        )
    }

    // Polling, expiry of the verification data and the user going back race; the first result wins.
    private suspend fun pollForToken(
        deviceVerificationData: DeviceVerificationDataDto,
        initialVerificationMethod: VerificationMethod,
    ): Result<AuthResultData, AuthError> {
        // The polling branch completes this from the onBack callback it publishes, which lets the
        // third branch finish with Canceled.
        val backClicked = CompletableDeferred<Unit>()
        return getFirstCompletedResult(
            {
                // The receive time is taken once here and reused by every restart, so the
                // instructions keep the original timestamp after a network retry.
                requestTokenUntilResolved(
                    deviceVerificationData,
                    initialVerificationMethod,
                    getCurrentSeconds(),
                ) { backClicked.complete(Unit) }
            },
            {
                // This timer starts when polling begins. With expiresIn 300 and interval 5, at
                // most about 60 polls happen before this branch returns QrCodeExpired.
                delay(deviceVerificationData.expiresIn.toDuration(DurationUnit.SECONDS))
                Err(AuthError.QrCodeExpired)
            },
            {
                backClicked.await()
                Err(AuthError.Canceled)
            },
        )
    }

    private suspend fun requestTokenUntilResolved(
        deviceVerification: DeviceVerificationDataDto,
        initialVerificationMethod: VerificationMethod,
        deviceVerificationDataReceivedAt: EpochSeconds,
        onBack: () -> Unit,
    ): Result<AuthResultData, AuthError> {
        logger.d("Activation::checkDeviceVerification started")
        // The instructions carry the expiry, interval and receive time together, so whatever reads
        // the state can work out the remaining time.
        state.value = AuthState.AwaitingVerification(
            AuthInstructions(
                deviceVerification.userCode,
                deviceVerification.verificationUri,
                deviceVerification.verificationUriComplete,
                initialVerificationMethod,
                deviceVerificationDataReceivedAt,
                deviceVerification.expiresIn,
                deviceVerification.qrCode,
                deviceVerification.interval,
            ),
            onBack,
        )

        while (true) {
            // The check gives the loop a cancellation point even on the KeepPolling path.
            currentCoroutineContext().ensureActive()
            when (val outcome = pollOnce(deviceVerification)) {
                PollOutcome.KeepPolling -> Unit
                // Restarting republishes AwaitingVerification to replace the NetworkErrored state.
                // It reuses the same device code and does not call verifyDevice again.
                PollOutcome.RetryFromScratch -> return requestTokenUntilResolved(
                    deviceVerification,
                    initialVerificationMethod,
                    deviceVerificationDataReceivedAt,
                    onBack,
                )
                is PollOutcome.Resolved -> return outcome.result
            }
        }
    }

    private suspend fun pollOnce(deviceVerification: DeviceVerificationDataDto): PollOutcome {
        // The wait comes before the request, so with interval 5 the first token request goes out 5
        // seconds after polling starts.
        delay(deviceVerification.interval.toDuration(DurationUnit.SECONDS))
        return requestToken(deviceVerification).fold(
            success = { response ->
                logger.i("Activation::CheckDeviceVerification success")
                PollOutcome.Resolved(Ok(response.toAuthResultData(deviceVerification.userCode)))
            },
            failure = { error -> error.toPollOutcome() },
        )
    }

    /**
     * Only Pending keeps the loop going. A network error either restarts polling or ends it, and
     * every other error ends the attempt.
     */
    private suspend fun CheckActivationError.toPollOutcome(): PollOutcome =
        when (this) {
            CheckActivationError.Pending -> {
                logger.d("Activation::CheckDeviceVerification pending")
                PollOutcome.KeepPolling
            }
            CheckActivationError.NetworkError -> {
                logger.w("Activation::CheckDeviceVerification failed $this")
                // Polling is suspended here until the user answers the retry or cancel prompt.
                if (awaitNetworkErrorChoice()) {
                    PollOutcome.RetryFromScratch
                } else {
                    PollOutcome.Resolved(Err(AuthError.CanceledAfterNetworkError))
                }
            }
            is CheckActivationError.ServerError -> {
                logger.w("Activation::CheckDeviceVerification failed $this")
                // httpCode and message come from the receiver, which is the server error being
                // mapped.
                PollOutcome.Resolved(Err(AuthError.ServerCommunicationError(httpCode, message)))
            }
            CheckActivationError.VerificationExpiredError -> {
                logger.w("Activation::CheckDeviceVerification failed $this")
                PollOutcome.Resolved(Err(AuthError.QrCodeExpired))
            }
        }

    private fun TeyaIdTokensDto.toAuthResultData(userCode: String): AuthResultData {
        val metadata = AuthResultMetadata(userCode)
        // The refresh token sits beside the expiring access and ID tokens. The absolute expiry
        // comes from AuthTokenManagerFactory.expiresAt applied to the whole response.
        val token = AuthToken(
            ExpiringToken(
                accessToken,
                idToken,
                expiresInSeconds.toDuration(DurationUnit.SECONDS),
                AuthTokenManagerFactory.expiresAt(this),
            ),
            refreshToken,
        )
        return AuthResultData(token, metadata)
    }

    // Returns true when the user chooses to retry, false when they cancel.
    private suspend fun awaitNetworkErrorChoice(): Boolean {
        val retryChosen = CompletableDeferred<Boolean>()
        // The first callback means retry and the second means cancel. Whichever runs first
        // decides, and later calls are ignored.
        state.value = AuthState.NetworkErrored(
            { retryChosen.complete(true) },
            { retryChosen.complete(false) },
        )
        return retryChosen.await()
    }

    /**
     * The order of branches matters. ClientRequestException is a ResponseException for 4xx
     * responses, so the pending and expired checks must come before the general ResponseException
     * case. If they didn't, a pending 400 would end polling as a server error.
     */
    private suspend fun requestToken(
        deviceVerification: DeviceVerificationDataDto,
    ): Result<TeyaIdTokensDto, CheckActivationError> =
        runSuspendCatching {
            teyaIdApi.requestToken(deviceVerification.deviceCode)
        }.mapError { exception ->
            when (exception) {
                is IOException -> CheckActivationError.NetworkError
                is ClientRequestException if exception.isPendingError() -> CheckActivationError.Pending
                is ClientRequestException if exception.isVerificationExpired() ->
                    CheckActivationError.VerificationExpiredError
                is ResponseException -> CheckActivationError.ServerError(
                    httpCode = exception.response.status.value,
                    message = exception.response.bodyAsText(),
                )
                else -> CheckActivationError.ServerError(
                    httpCode = null,
                    message = "Unexpected error calling teya id request token ${exception.message}",
                )
            }
        }

    /**
     * Only a 400 whose body contains the text matches. For example, a 400 with body
     * {"error":"authorization_pending"} gives true, while a 401 with the same body gives false.
     */
    private suspend fun ClientRequestException.isPendingError(): Boolean =
        when (response.status.value) {
            HttpStatusCode.BadRequest.value -> "authorization_pending" in response.bodyAsText()
            else -> false
        }

    /**
     * This uses the same substring test as isPendingError, so a 400 body containing invalid_grant
     * is read as expired verification.
     */
    private suspend fun ClientRequestException.isVerificationExpired(): Boolean =
        when (response.status.value) {
            HttpStatusCode.BadRequest.value -> "invalid_grant" in response.bodyAsText()
            else -> false
        }

    /**
     * These errors stay internal to polling, and toPollOutcome maps them to AuthError outcomes.
     */
    private sealed interface CheckActivationError {
        data object NetworkError : CheckActivationError
        /**
         * httpCode is null when the failure was not an HTTP response.
         */
        data class ServerError(val httpCode: Int?, val message: String) : CheckActivationError
        data object VerificationExpiredError : CheckActivationError
        data object Pending : CheckActivationError
    }

    /**
     * This is the result of one poll: wait another interval, restart polling after a network
     * retry, or finish with a final Result.
     */
    private sealed interface PollOutcome {
        data object KeepPolling : PollOutcome
        data object RetryFromScratch : PollOutcome
        data class Resolved(val result: Result<AuthResultData, AuthError>) : PollOutcome
    }
}
