package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unchecked. Every emitted value must be a TerminalLinkingState, or the cast throws
 * ClassCastException.
 */
internal class TerminalLinkResultCollector<T>(
    val downstream: FlowCollector<Result<Terminal?, PosLinkEposIntegrationSetupFlow.InternalSetupError>>,
    val flow: PosLinkEposIntegrationSetupFlow,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cast the value to the expected sealed class and handle all possible states exhaustively
        when (val state = value as LinkTerminalFlow.TerminalLinkingState) {
            is LinkTerminalFlow.TerminalLinkingState.UiState -> {
                // UI states never reach downstream, so collectors only see final outcomes.
                flow.uiState.value = state.uiState
                // Do not emit to downstream; just update UI state
            }

            is LinkTerminalFlow.TerminalLinkingState.Final -> {
                // Handle the final result (success or failure)
                val result = state.result
                // A success always carries a terminal; null is reserved for the back-navigation
                // case below.
                if (result.isOk) {
                    downstream.emit(Ok(result.value))
                } else {
                    // Special handling based on the failure reason
                    val error =
                        result.error // this is InternalTerminalLinkingFailure
                    when (error.reason) {
                        LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.NoLinkedStore -> {
                            // This is an odd case, we are trying to link to a terminal when there is no linked store, this should not happen
                            downstream.emit(
                                Err(
                                    flow.toExposedFailure(
                                        flow.serverError(
                                            "Logical error, trying to link to a terminal without a linked store! Report this error to Acme!",
                                        ),
                                    ),
                                ),
                            )
                        }

                        // Back navigation counts as a non-error outcome, so it is emitted as Ok
                        // rather than Err.
                        LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserPressedBack -> {
                            downstream.emit(
                                Ok(null), // Ok(null) signals that the user pressed back
                            )
                        }

                        LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserCanceled -> {
                            downstream.emit(
                                Err(flow.toExposedFailure(flow.userCanceledFailure)),
                            )
                        }

                        // This is emitted directly, without toExposedFailure, so callers can match
                        // on UserAuthRequiredError.
                        LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.AuthRequired -> {
                            downstream.emit(
                                Err(PosLinkEposIntegrationSetupFlow.InternalSetupError.UserAuthRequiredError()),
                            )
                        }

                        // The upstream failure message is passed through as the server error text.
                        LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.ServerCommunicationError -> {
                            downstream.emit(
                                Err(
                                    flow.toExposedFailure(
                                        flow.serverError(
                                            error.message,
                                        ),
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
