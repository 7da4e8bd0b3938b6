/*
 * Drives the pairing-based setup: it opens a pairing session with the managed client credentials,
 * shows a code the merchant enters elsewhere, waits for the server to report the outcome and then
 * links the paired store. Every screen is published through one shared state flow that the
 * presenter observes. Each screen's buttons complete a CompletableDeferred that the flow suspends
 * on. invoke picks the session, withUi brackets the visible part, and pairUntilDone loops over
 * cycles. Each cycle runs attemptPairing, which races the outcome, the countdown and a cancel, and
 * linkPaired finishes a successful pairing.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.coroutinesx.raceBetween
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingCode
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingLinkFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingSession
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.mapBoth
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs the pairing-based setup flow.
 */
internal class PosLinkPairingSetupFlow(
    private val core: PosLinkSDKCore,
    private val presenter: PosLinkSetupFlowUiPresenter,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKAnalytics,
) {
    /**
     * The single state flow handed to the presenter in withUi; every step replaces its value, so
     * the newest assignment decides what the merchant sees.
     */
    private val uiState = MutableStateFlow<PosLinkSetupFlowUiPresenter.UiState>(
        PosLinkSetupFlowUiPresenter.UiState.Loading
    )

    /**
     * How the pairing setup resolved.
     */
    sealed interface Outcome {
        /** Pairing ran; [result] tells whether the setup succeeded. */
        data class Completed(val result: Result<Unit, PosLinkSetupFailure>) : Outcome

        /** Pairing could not be started. */
        data class NotStarted(val failure: StartPairingFailure) : Outcome
    }

    /**
     * Starts pairing with the given managed credentials, which stay fixed for the whole flow.
     */
    suspend operator fun invoke(
        authConfig: PosLinkAuthConfig.Managed,
        preselectedStore: Store?,
        skipTerminalLinking: Boolean,
        onPairingStarted: () -> Unit,
    ): Outcome {
        // Already linked: try to start pairing before any UI is shown.
        val openedWithoutUi = if (
            core.linkedStore.value != null && (skipTerminalLinking || core.linkedTerminal.value != null)
        ) {
            // Opening the session before any UI lets a non-network start failure end the flow
            // without flashing a modal.
            startPairing(authConfig)
        } else {
            null
        }

        // Only network errors are retried with UI; any other failure before the UI is shown ends the flow.
        if (openedWithoutUi?.getError() is StartPairingFailure && openedWithoutUi.getError() !is StartPairingFailure.NetworkError) {
            // A null result (not yet linked), a success or a network error falls through to the UI
            // path; only other start failures return here.
            return Outcome.NotStarted(openedWithoutUi.getError()!!)
        }

        return withUi {
            // Reuses the pre-UI attempt when there was one, so a linked setup never starts pairing
            // twice before the retry prompt.
            var opened = openedWithoutUi ?: startPairing(authConfig)
            opened = retryOnNetworkError(opened, authConfig)

            // Reached with an error only when the merchant cancelled the network retry prompt, or
            // a start repeated from inside the UI failed for another reason.
            val pairing = opened.getOrElse {
                return@withUi Outcome.NotStarted(it)
            }

            // The callback fires as soon as a session exists, even when the next check then ends
            // the flow as unsupported.
            onPairingStarted()
            // The check follows opening the session, so unsupported options still surface as a
            // Completed error rather than NotStarted.
            if (isUnsupportedByPairing(preselectedStore, skipTerminalLinking)) {
                return@withUi Outcome.Completed(Err(unsupportedSetupFailure(skipTerminalLinking)))
            }

            Outcome.Completed(pairUntilDone(pairing, authConfig))
        }
    }

    /** Pairing cannot honour a preselected store or a setup without terminal linking. */
    private fun isUnsupportedByPairing(preselectedStore: Store?, skipTerminalLinking: Boolean): Boolean =
        skipTerminalLinking || preselectedStore != null

    /**
     * When both options are set, the message about skipping terminal linking wins.
     */
    private fun unsupportedSetupFailure(skipTerminalLinking: Boolean): PosLinkSetupFailure =
        if (skipTerminalLinking) {
            PosLinkSetupFailure.ServerError("setupAuthAndStore is not supported with pairing credentials, use setup instead")
        } else {
            PosLinkSetupFailure.ServerError("Pairing credentials do not support a preselected store")
        }

    /**
     * Shows the setup UI while [block] runs and hides it afterwards.
     */
    private suspend fun <T> withUi(block: suspend () -> T): T {
        // The state flow outlives a single run, so it is reset first; otherwise the modal could
        // open on a screen left from an earlier flow.
        uiState.value = PosLinkSetupFlowUiPresenter.UiState.Loading
        presenter.showUi(uiState, UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded)
        return try {
            block()
        } finally {
            // Runs on return, exception or cancellation, so the modal is always hidden and the
            // state is left at Loading for the next run.
            uiState.value = PosLinkSetupFlowUiPresenter.UiState.Loading
            presenter.hideUi()
        }
    }

    /** Offers Try Again / Cancel while starting pairing fails with a network error. */
    private suspend fun retryOnNetworkError(
        firstAttempt: Result<PairingSession, StartPairingFailure>,
        authConfig: PosLinkAuthConfig.Managed,
    ): Result<PairingSession, StartPairingFailure> {
        var opened = firstAttempt
        // Example: two network failures followed by a success make the merchant see the prompt
        // twice, then return Ok; any non-network result leaves the loop as is.
        while (opened.getError() is StartPairingFailure.NetworkError) {
            if (!awaitStartNetworkErrorRetry()) return opened
            // Shows Loading while the repeated start is in flight, replacing the error screen.
            uiState.value = PosLinkSetupFlowUiPresenter.UiState.Loading
            opened = startPairing(authConfig)
        }
        return opened
    }

    private suspend fun startPairing(
        authConfig: PosLinkAuthConfig.Managed,
    ): Result<PairingSession, StartPairingFailure> =
        core.startPairing(authConfig.clientId, authConfig.clientSecret)

    /**
     * Suspends until Try Again (true) or Cancel (false); a second click changes nothing, because a
     * CompletableDeferred completes only once.
     */
    private suspend fun awaitStartNetworkErrorRetry(): Boolean {
        val decision = CompletableDeferred<Boolean>()
        uiState.value = PosLinkSetupFlowUiPresenter.UiState.NetworkError(
            onRetry = { decision.complete(true) },
            onCancel = { decision.complete(false) },
        )
        return decision.await()
    }

    /**
     * Runs pairing cycles until the merchant pairs, cancels or gives up; every cycle after the
     * first starts a new pairing.
     */
    private suspend fun pairUntilDone(
        firstPairing: PairingSession,
        authConfig: PosLinkAuthConfig.Managed,
    ): Result<Unit, PosLinkSetupFailure> {
        logger.i("PosLinkPairingSetupFlow | starting pairing")
        // False only for the first cycle, which uses the session opened by invoke; every later
        // cycle opens a new session.
        var restartPairing = false
        // Tells analytics whether the shown code replaces one that expired.
        var regeneratedForRetry = false

        while (true) {
            uiState.value = PosLinkSetupFlowUiPresenter.UiState.Loading

            // Marked before a restart call, so the durations reported to analytics include
            // starting the pairing.
            val cycleStart = TimeSource.Monotonic.markNow()

            val pairing = if (restartPairing) {
                startPairing(authConfig)
            } else {
                Ok(firstPairing)
            }

            // A failed restart becomes a retryable Failed attempt, so the merchant can try again
            // instead of the flow ending.
            val attemptResult: Attempt = pairing.mapBoth(
                success = { attemptPairing(it, regeneratedForRetry, cycleStart) },
                failure = {
                    analytics.pairingStartFailed(it, cycleStart.elapsedNow())
                    Attempt.Failed(failure = it.toSetupFailure())
                },
            )

            restartPairing = true
            // Example: an expired code yields NewCode, so the next cycle starts a session and
            // reports pairingCodeShown(true); after a Failed retry it reports false.
            regeneratedForRetry = attemptResult is Attempt.NewCode

            // NewCode loops straight away with no prompt; Failed asks the merchant and, on retry,
            // starts a fresh session; LinkFailed returns at once because linkPaired already asked.
            when (attemptResult) {
                is Attempt.Paired -> return Ok(Unit)
                is Attempt.Canceled -> return Err(PosLinkSetupFailure.UserCanceled)
                is Attempt.NewCode -> Unit
                is Attempt.Failed -> if (!awaitPairingErrorRetry(attemptResult.failure)) {
                    return Err(attemptResult.failure)
                }

                is Attempt.LinkFailed -> return Err(attemptResult.failure)
            }
        }
    }

    /** Shows the pairing code and races the pairing outcome against the code's expiry and a merchant cancel. */
    private suspend fun attemptPairing(
        pairing: PairingSession,
        regeneratedForRetry: Boolean,
        cycleStart: TimeSource.Monotonic.ValueTimeMark,
    ): Attempt {
        val code = pairing.code
        analytics.pairingCodeShown(regeneratedForRetry)
        val cancel = CompletableDeferred<Unit>()
        // Passed into every countdown screen, so the Cancel button there completes the cancel
        // branch of the race below.
        val onCancel: () -> Unit = fun() {
            analytics.pairingCancelClicked()
            cancel.complete(Unit)
        }

        // Waits for the pairing outcome while the code is shown.
        val pendingOutcome = scope.async {
            pairing.awaitOutcome()
        }

        val outcome = try {
            // The result comes from one of three branches: the server outcome, Expired from the
            // countdown, or null after a merchant cancel.
            raceBetween(
                { pendingOutcome.await() },
                { countDown(code = code, onCancel = onCancel) },
                {
                    cancel.await()
                    null
                },
            )
        } finally {
            // Stops waiting for the server once the countdown or a cancel has produced the result,
            // and also when the race throws.
            pendingOutcome.cancel()
        }

        // A cancel yields no outcome, so only the click itself is reported for it.
        outcome?.let { analytics.pairingResult(it, cycleStart.elapsedNow()) }
        return when (outcome) {
            // A cancel from the server lands in the Cancelled branch below and becomes a generic
            // retryable server error, unlike a merchant cancel.
            null -> Attempt.Canceled
            is PairingOutcome.Paired -> linkPaired(outcome)
            is PairingOutcome.Expired -> Attempt.NewCode
            is PairingOutcome.Cancelled -> Attempt.Failed(failure = PosLinkSetupFailure.ServerError())
            is PairingOutcome.Failed -> Attempt.Failed(failure = outcome.failure.toSetupFailure())
        }
    }

    /**
     * Links a paired session and waits for the merchant to acknowledge success.
     *
     * A network failure offers a retry; declining it or a server failure clears the store link.
     */
    private suspend fun linkPaired(paired: PairingOutcome.Paired): Attempt {
        // Keeps Loading on screen while link runs, replacing the code screen.
        uiState.value = PosLinkSetupFlowUiPresenter.UiState.Loading
        return paired.link().mapBoth(
            success = {
                awaitPairingSuccessAck(storeName = core.linkedStore.value?.name.orEmpty())
                Attempt.Paired
            },
            failure = { failure ->
                val setupFailure = failure.toSetupFailure()
                when (failure) {
                    // Each retry calls linkPaired again on the same paired outcome; declining
                    // clears the store link and returns LinkFailed so pairUntilDone ends without a
                    // second prompt.
                    PairingLinkFailure.NetworkError ->
                        if (awaitPairingErrorRetry(setupFailure)) {
                            linkPaired(paired)
                        } else {
                            core.clearStoreLink()
                            Attempt.LinkFailed(setupFailure)
                        }

                    is PairingLinkFailure.ServerError -> {
                        // A server failure also clears the link, but returns Failed, so
                        // pairUntilDone asks again and a retry starts a whole new pairing.
                        core.clearStoreLink()
                        Attempt.Failed(setupFailure)
                    }
                }
            },
        )
    }

    /** Shows the code with its remaining time, ticking each second until it expires. */
    private suspend fun countDown(
        code: PairingCode,
        onCancel: () -> Unit,
    ): PairingOutcome {
        // Example: expiresIn of 90 seconds shows 1:30, 1:29 down to 0:01, then returns Expired
        // after the last delay. With 2.5 seconds it shows 0:02, 0:01 and 0:00.
        var remaining = code.expiresIn
        while (remaining > Duration.ZERO) {
            uiState.value = PosLinkSetupFlowUiPresenter.UiState.PairingCode(
                onCancel = onCancel,
                hyphenatedCode = code.userCode.hyphenated(),
                formattedCountDown = remaining.formatCountdown(),
            )
            // The countdown counts ticks, so the time spent updating the state is added on top of
            // each second.
            delay(1.seconds)
            remaining -= 1.seconds
        }
        return PairingOutcome.Expired
    }

    /**
     * Reads the store name after the link succeeded; with no linked store the success screen gets
     * an empty name.
     */
    private suspend fun awaitPairingSuccessAck(storeName: String) {
        val acknowledged = CompletableDeferred<Unit>()
        uiState.value = PosLinkSetupFlowUiPresenter.UiState.PairingSuccess(
            storeName = storeName,
            onDone = {
                analytics.pairingSuccessDoneClicked()
                acknowledged.complete(Unit)
            },
        )
        // Suspends until Done, so pairUntilDone reports success only after the merchant
        // acknowledged it.
        acknowledged.await()
    }

    /**
     * Shows the pairing error with Try Again / Cancel: true means retry.
     */
    private suspend fun awaitPairingErrorRetry(failure: PosLinkSetupFailure): Boolean {
        // Only a NetworkError failure is shown with the network reason; every other failure maps
        // to Other.
        val decision = CompletableDeferred<Boolean>()
        uiState.value = PosLinkSetupFlowUiPresenter.UiState.PairingError(
            reason = if (failure is PosLinkSetupFailure.NetworkError) {
                PosLinkSetupFlowUiPresenter.UiState.PairingError.Reason.Network
            } else {
                PosLinkSetupFlowUiPresenter.UiState.PairingError.Reason.Other
            },
            onRetry = {
                analytics.pairingErrorRetryClicked()
                decision.complete(true)
            },
            onCancel = {
                analytics.pairingErrorCancelClicked()
                decision.complete(false)
            },
        )
        return decision.await()
    }

    /**
     * Minutes are whole minutes and seconds are padded, while sub-second parts are dropped: 125
     * seconds gives 2:05, and half a second gives 0:00.
     */
    private fun Duration.formatCountdown(): String = toComponents { minutes, seconds, _ ->
        "$minutes:${seconds.toString().padStart(2, '0')}"
    }

    // Splits the code in half with a hyphen for readability.
    private fun String.hyphenated(): String =
        if (length < 2) this else substring(0, length / 2) + "-" + substring(length / 2)

    /**
     * The result of one pairing/link attempt.
     */
    private sealed interface Attempt {
        /** Pairing finished and linking succeeded, so the setup flow is done. */
        data object Paired : Attempt

        /** The code count-down ran out: pair again with a fresh code. */
        data object NewCode : Attempt

        /** The merchant cancelled. */
        data object Canceled : Attempt

        /** A failure the merchant may retry: surface [failure] otherwise. */
        data class Failed(val failure: PosLinkSetupFailure) : Attempt

        /**
         * Pairing succeeded but linking failed and was not retried.
         */
        data class LinkFailed(val failure: PosLinkSetupFailure) : Attempt
    }
}

/*
 * Maps the three pairing failure types onto the single setup failure type, so the setup flow
 * reports an error from any pairing step in one shape. Network errors stay network errors, and
 * every other case becomes a server error that carries either the original message or a fixed text
 * naming the case.
 */
internal fun PairingFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    PairingFailure.NetworkError -> PosLinkSetupFailure.NetworkError()
    // Already-delivered credentials have no setup failure of their own, so they become a server
    // error with a fixed message instead of a distinct case.
    PairingFailure.CredentialsAlreadyDelivered -> PosLinkSetupFailure.ServerError("Credentials already delivered")
    is PairingFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}

internal fun StartPairingFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    StartPairingFailure.NetworkError -> PosLinkSetupFailure.NetworkError()
    StartPairingFailure.InvalidPartnerCredentials -> PosLinkSetupFailure.ServerError("Invalid partner credentials")
    StartPairingFailure.NotPairingCredentials -> PosLinkSetupFailure.ServerError("Not pairing credentials")
    StartPairingFailure.AlreadyLinkedBySignIn -> PosLinkSetupFailure.ServerError("Already linked by sign-in")
    StartPairingFailure.AlreadyPaired -> PosLinkSetupFailure.ServerError("Already paired")
    is StartPairingFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}

internal fun PairingLinkFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    PairingLinkFailure.NetworkError -> PosLinkSetupFailure.NetworkError()
    is PairingLinkFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}
