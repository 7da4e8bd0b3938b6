/*
 * Links a payment terminal either directly by id or through an on-screen selection flow. Internal
 * failures from the core and from the flow are translated into the public
 * PosLinkLinkTerminalFailure type. The UI path runs a selection flow that pushes screen states
 * into a presenter, then waits for the flow's single final result. It hides the UI whatever the
 * outcome, then links the chosen terminal by id using the same failure mapping as direct calls.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.mapError
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.unifiedepossdk.poslink.PosLinkLinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.setup.LinkTerminalFlow
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

internal class PosLinkTerminalLinkingFlows(
    private val core: PosLinkSDKCore,
    private val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter,
    private val analytics: PosLinkSDKAnalytics,
    private val scope: CoroutineScope,
) {

    /**
     * coroutineBinding stops at the first failed bind, so a canceled or failed selection returns
     * that failure and core.linkTerminal is never called.
     */
    suspend fun triggerTerminalSelectionUi(): Result<Terminal, PosLinkLinkTerminalFailure> = coroutineBinding {
        val selectedTerminal = linkTerminalFlowWithUi().bind()
        linkTerminalById(terminalId = selectedTerminal.id).bind()
    }

    /**
     * The when over core failures has no else branch, so it must cover every core failure type; a
     * new one has to be mapped here before this compiles.
     */
    suspend fun linkTerminalById(
        terminalId: String,
    ): Result<Terminal, PosLinkLinkTerminalFailure> =
        core.linkTerminal(terminalId = terminalId).mapError { internalFailure ->
            when (internalFailure) {
                is PosLinkSDKCore.LinkTerminalFailure.InvalidTerminalId -> {
                    // The requested terminalId is embedded in the message so callers can see which
                    // id was rejected.
                    PosLinkLinkTerminalFailure.InvalidTerminalId("No terminal found with the provided terminalId: $terminalId")
                }
                is PosLinkSDKCore.LinkTerminalFailure.NoLinkedStore -> {
                    PosLinkLinkTerminalFailure.SetupNotCompleted("linkTerminal requires a successful setup to be completed beforehand.")
                }
                is PosLinkSDKCore.LinkTerminalFailure.NetworkError -> {
                    PosLinkLinkTerminalFailure.NetworkError()
                }
                is PosLinkSDKCore.LinkTerminalFailure.UserAuthRequiredError -> {
                    PosLinkLinkTerminalFailure.UserAuthRequiredError()
                }
                is PosLinkSDKCore.LinkTerminalFailure.UnexpectedServerCommError -> {
                    // Only this branch carries the core's own message forward, as the debug
                    // message.
                    PosLinkLinkTerminalFailure.ServerError(debugMessage = internalFailure.message)
                }
            }
        }

    /**
     * Returns the terminal from the flow's final result; the caller then links it by id.
     */
    private suspend fun linkTerminalFlowWithUi(): Result<Terminal, PosLinkLinkTerminalFailure> {
        // Starts at Loading so the presenter has a state to show before the flow emits its first
        // screen.
        val uiState = MutableStateFlow<PosLinkSetupFlowUiPresenter.UiState>(PosLinkSetupFlowUiPresenter.UiState.Loading)
        return try {
            // The UI is shown inside the try, so the finally block hides it even if the flow
            // throws or the coroutine is cancelled.
            setupFlowUiPresenter.showUi(uiState, UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded)
            // UI states are forwarded to the presenter; only the final result is emitted
            LinkTerminalFlow(
                core = core,
                analytics = analytics,
                scope = scope,
            )().mapNotNull { newState ->
                when (newState) {
                    is LinkTerminalFlow.TerminalLinkingState.UiState -> {
                        // Screen states are pushed to the presenter and dropped by returning null.
                        // This way first() resumes only on the Final state and then stops
                        // collecting the flow.
                        uiState.value = newState.uiState
                        null
                    }
                    is LinkTerminalFlow.TerminalLinkingState.Final -> {
                        // A successful Terminal passes through unchanged; only the failure side is
                        // rewritten by reason.
                        newState.result.mapError { failure ->
                            when (failure.reason) {
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.AuthRequired -> {
                                    PosLinkLinkTerminalFailure.UserAuthRequiredError(failure.message)
                                }
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.NoLinkedStore -> {
                                    PosLinkLinkTerminalFailure.SetupNotCompleted("linkTerminal requires a successful setup to be completed beforehand.")
                                }
                                // Both cancel and back produce UserCanceled, so callers cannot
                                // tell them apart.
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserCanceled, LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserPressedBack -> {
                                    PosLinkLinkTerminalFailure.UserCanceled(failure.message)
                                }
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.ServerCommunicationError -> {
                                    PosLinkLinkTerminalFailure.ServerError(failure.message)
                                }
                            }
                        }
                    }
                }
            }.first()
        } finally {
            // The state is set back to Loading before the presenter hides the UI.
            uiState.update { PosLinkSetupFlowUiPresenter.UiState.Loading }
            setupFlowUiPresenter.hideUi()
        }
    }
}
