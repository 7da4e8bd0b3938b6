/*
 * Turns the stream of login states into a stream of screen states for the UI. Each new AuthState
 * cancels the block started for the previous one, because transformLatest runs only the newest.
 * The verification screen is built by combining a per-second countdown with three local
 * MutableStateFlows: the chosen verification method, the open help page and the visibility of the
 * remote login info sheet. Callbacks placed in a screen state either pass straight through to the
 * AuthState's own callbacks or write those local flows, which makes combine emit a fresh screen
 * state.
 */
package com.belrono.auth.ui.internal

import com.belrono.auth.commons.VerificationMethod
import com.belrono.auth.commons.time.getElapsedTimeDuration
import com.belrono.auth.core.AuthInstructions
import com.belrono.auth.core.AuthState
import com.belrono.auth.ui.AuthUiVariant
import com.belrono.auth.ui.HelpHowTo
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.auth.ui.logger
import com.belrono.feature.help.getHelpCenterUrlForCurrentLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class AuthFlowViewModel(
    private val authFlow: StateFlow<AuthState>,
    private val monitoringEvents: MonitoringEvents?,
    private val scope: CoroutineScope,
    private val isAccountOwner: Boolean,
    private val overrideDefaultFlowTitle: String?,
    private val isProductionEnv: Boolean,
    private val variant: AuthUiVariant,
) {

    /**
     * stateIn starts with Loading until the first state is mapped. WhileSubscribed(5_000) keeps
     * the upstream running for five seconds after the last collector leaves, so a quick
     * resubscription does not restart the countdown or reset the local selections.
     */
    val uiState: StateFlow<UiState> = authFlow.filterNotNull().transformLatest { state: AuthState ->
        when (state) {
            is AuthState.Loading -> emit(UiState.Loading)

            is AuthState.AwaitingVerificationMethod -> handlePreInstructions(this, state.onSelected)

            is AuthState.AwaitingVerification -> {
                // Reported once for each distinct AwaitingVerification value, because the
                // StateFlow drops equal repeats, and before the screen pipeline starts.
                monitoringEvents?.onDeviceCodeReceived()
                // This call does not return on its own. It suspends inside emitAll until
                // transformLatest cancels it when the next AuthState arrives.
                handleAuthInstructions(this, state.instructions, state.onBack)
            }

            is AuthState.NetworkErrored -> emit(UiState.NetworkError(onRetry = state.onRetry, onCancel = state.onCancel))

            // The login has ended; the last screen stays until the window is hidden.
            is AuthState.Succeeded, is AuthState.Failed -> Unit
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(5_000), initialValue = UiState.Loading)

    @Suppress("KotlinConstantConditions")
    sealed interface UiState {

        data object Loading : UiState

        data class FirstTimeTutorial(
            val includeHowToScan: Boolean,
            val verificationUri: String,
            val onNext: (selectedMethod: VerificationMethod) -> Unit,
            val isProductionEnv: Boolean,
            val onActivationMethodSelectionShowed: () -> Unit,
            val variant: AuthUiVariant,
        ) : UiState

        // The callbacks are created once per handleAuthInstructions call and reused for every
        // emission, so two emitted states differ only in the combined values.
        data class UserCodeVerification(
            val overrideDefaultFlowTitle: String?,
            val userCode: String,
            val verificationUri: String,
            val qrCode: String,
            val totalExpiryDuration: Duration,
            val expiryRemainingDuration: Duration,
            val isAccountOwner: Boolean,
            val verificationMethod: VerificationMethod,
            val helpState: Help?,
            val onVerificationMethodSelected: (VerificationMethod) -> Unit,
            val onHelpClick: (HelpHowTo) -> Unit,
            val onBack: () -> Unit,
            val setRemoteLoginInfoVisibility: (Boolean) -> Unit,
            val isProductionEnv: Boolean,
            val isRemoteLoginInfoDisplayed: Boolean,
            val variant: AuthUiVariant,
        ) : UiState {
            /**
             * onBack takes an optional method. A non-null one is applied as a new selection before
             * the help page closes.
             */
            data class Help(
                val type: HelpHowTo,
                val url: String,
                val onBack: (VerificationMethod?) -> Unit
            )
        }

        // Retry and cancel are the AuthState's own callbacks, passed through unchanged.
        data class NetworkError(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit
        ) : UiState
    }

    /**
     * Emits a single tutorial screen and returns. That screen stays until the next AuthState. The
     * chosen method goes straight to the state's onSelected callback, not to any local flow.
     */
    private suspend fun handlePreInstructions(
        collector: FlowCollector<UiState>,
        onPreInstructionsFinished: (VerificationMethod) -> Unit,
    ) {
        monitoringEvents?.onPreInstructionsShown()

        collector.emit(
            UiState.FirstTimeTutorial(
                includeHowToScan = isAccountOwner,
                verificationUri = getVerificationUrlForUi(isProductionEnv),
                onNext = onPreInstructionsFinished,
                isProductionEnv = isProductionEnv,
                onActivationMethodSelectionShowed = { monitoringEvents?.onAuthMethodSelectionShown() },
                variant = variant,
            )
        )
    }

    private suspend fun handleAuthInstructions(
        collector: FlowCollector<UiState>,
        authInstructions: AuthInstructions,
        onBack: () -> Unit,
    ) {
        val elapsedTimeSinceCodeReceived = getElapsedTimeDuration(authInstructions.receivedTimeStamp)
        // Remaining lifetime is the full lifetime minus whole seconds since receipt. For example,
        // 300 s with 42.7 s elapsed gives 300 - 42 = 258. If this is zero or negative, the timer
        // emits nothing, and combine emits no screen state because it waits for a first value from
        // every flow.
        val expiresIn = authInstructions.expiresInSeconds - elapsedTimeSinceCodeReceived.inWholeSeconds

        // Counts the remaining seconds down to 1, one value per second
        val timerState = flow {
            var timeLeft = expiresIn.toInt()
            // For a start value of 3 this emits 3, 2, 1 and completes. combine then keeps using 1
            // as the last timer value.
            while (0 < timeLeft) {
                emit(timeLeft)
                delay(1.seconds)
                timeLeft--
            }
        }

        // These flows are local to this call. Each new AwaitingVerification starts again from the
        // initial method, with help closed and the info sheet hidden.
        val selectedVerificationMethod = MutableStateFlow(authInstructions.initialVerificationMethod)
        val displayRemoteLoginInfoBottomSheet = MutableStateFlow(false)
        // Looked up once per call and shared by every Help value built below.
        val helpCenterBaseUrl = getHelpCenterUrlForCurrentLanguage()
        val helpState = MutableStateFlow<HelpHowTo?>(null)

        val onHelpClicked: (HelpHowTo) -> Unit = { help: HelpHowTo ->
            logger.i("DeviceVerification help opened - ${help.name}")
            monitoringEvents?.onAuthInstructionsHelpOpened(help)
            helpState.value = help
        }

        val onVerificationMethodSelected: (VerificationMethod) -> Unit = { verificationMethod: VerificationMethod ->
            monitoringEvents?.onVerificationMethodChanged(verificationMethod)
            selectedVerificationMethod.value = verificationMethod
        }

        // A non-null choice goes through onVerificationMethodSelected, so the change is also
        // reported to monitoring.
        val onHelpDismissed: (VerificationMethod?) -> Unit = { selectedMethod: VerificationMethod? ->
            monitoringEvents?.onAuthInstructionsHelpDismissed()

            selectedMethod?.let { it: VerificationMethod -> onVerificationMethodSelected(it) }

            helpState.value = null
        }

        val setRemoteLoginInfoVisibility: (Boolean) -> Unit = { isVisible: Boolean ->
            displayRemoteLoginInfoBottomSheet.value = isVisible
        }

        // Reports the starting method once, before any user change can be made.
        monitoringEvents?.onVerificationMethodInitialSelected(selectedVerificationMethod.value)
        logger.i("New setup state = TerminalActivation.DeviceVerification - expires in $expiresIn sec")

        // Every timer tick or write to one of the three local flows produces a new screen state.
        // Because MutableStateFlows never complete, this keeps running until cancelled.
        collector.emitAll(
            combine(timerState, selectedVerificationMethod, helpState, displayRemoteLoginInfoBottomSheet) {
                timer: Int, verificationMethod: VerificationMethod, help: HelpHowTo?, remoteLoginInfoDisplayed: Boolean ->
                UiState.UserCodeVerification(
                    overrideDefaultFlowTitle = overrideDefaultFlowTitle,
                    userCode = authInstructions.userCode,
                    verificationUri = getMatchingVerificationUrlForUi(authInstructions.verificationUrl),
                    qrCode = authInstructions.qrCode,
                    totalExpiryDuration = authInstructions.expiresInSeconds.seconds,
                    expiryRemainingDuration = timer.seconds,
                    isAccountOwner = isAccountOwner,
                    verificationMethod = verificationMethod,
                    helpState = help?.let { h: HelpHowTo ->
                        UiState.UserCodeVerification.Help(h, helpCenterBaseUrl, onHelpDismissed)
                    },
                    onVerificationMethodSelected = onVerificationMethodSelected,
                    onHelpClick = onHelpClicked,
                    onBack = onBack,
                    setRemoteLoginInfoVisibility = setRemoteLoginInfoVisibility,
                    isProductionEnv = isProductionEnv,
                    isRemoteLoginInfoDisplayed = remoteLoginInfoDisplayed,
                    variant = variant,
                )
            }
        )
    }
}
