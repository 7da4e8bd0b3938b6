/*
 * Turns a stream of terminal-linking states into a stream of overall setup results. Values are
 * handled in arrival order. Interim UI states are written into the owner's uiState and are not
 * emitted. A Final state becomes exactly one emitted Result: the linked terminal, Ok(null) for a
 * back press, or an Err of InternalSetupError for any other failure. Each collect collects the
 * wrapped flow again and ends when that flow completes.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappedLinkResultFlow(
    private val flow: Flow<LinkTerminalFlow.TerminalLinkingState>,
    private val owner: PosLinkDeviceCodeSetupFlow,
) : Flow<Result<Terminal?, PosLinkDeviceCodeSetupFlow.InternalSetupError>> {
    /**
     * The downstream collector is called only from the Final branch, so result subscribers never
     * see UI updates, and if no Final arrives, nothing is emitted.
     */
    override suspend fun collect(
        collector: FlowCollector<Result<Terminal?, PosLinkDeviceCodeSetupFlow.InternalSetupError>>
    ) = flow.collect(object : FlowCollector<LinkTerminalFlow.TerminalLinkingState> {
        override suspend fun emit(value: LinkTerminalFlow.TerminalLinkingState) {
            when (value) {
                is LinkTerminalFlow.TerminalLinkingState.UiState -> {
                    // Writing the value instead of emitting it keeps the owner's UI state
                    // following link progress for as long as this flow is collected.
                    owner.uiState.value = value.uiState
                }
                is LinkTerminalFlow.TerminalLinkingState.Final -> {
                    val result = value.result
                    // Both branches widen to Result<Terminal?, InternalSetupError>, which lets the
                    // back-press case carry a null terminal beside a real one.
                    val setupResult = if (result.isOk) {
                        // we have successfully linked to a terminal, hand the terminal over
                        Ok<Terminal>(result.value)
                    } else {
                        val failure = result.error
                        // with(owner) puts the owner's members in scope for the branches below.
                        // The when is the block's value and has no else, so every Reason must be
                        // mapped here for this to compile.
                        with(owner) {
                            when (failure.reason) {
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.NoLinkedStore -> {
                                    // "no store" --> no linked store is a programming error, emitting server error
                                    Err<PosLinkDeviceCodeSetupFlow.InternalSetupError>(
                                        owner.serverError(
                                            "Logical error, trying to link to a terminal without a linked " +
                                                    "store! Report this error to Teya!"
                                        ).toExposedFailure()
                                    )
                                }

                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserPressedBack -> {
                                    // "user pressed back" --> exit setup is "ok" from POV of overall setup
                                    Ok<Terminal?>(null)
                                }

                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.UserCanceled -> {
                                    // "user cancelled" --> exit setup is failure from POV of overall setup
                                    Err<PosLinkDeviceCodeSetupFlow.InternalSetupError>(
                                        owner.userCanceledFailure.toExposedFailure()
                                    )
                                }

                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.AuthRequired -> {
                                    // "auth required" --> error from POV of overall setup
                                    Err<PosLinkDeviceCodeSetupFlow.InternalSetupError>(
                                        PosLinkDeviceCodeSetupFlow.InternalSetupError.UserAuthRequiredError()
                                    )
                                }

                                // Unlike the no-store case, this server error carries the
                                // failure's own message instead of a fixed text.
                                LinkTerminalFlow.InternalTerminalLinkingFailure.Reason.ServerCommunicationError -> {
                                    // "server comm error" --> error from POV of overall setup
                                    Err<PosLinkDeviceCodeSetupFlow.InternalSetupError>(
                                        owner.serverError(failure.message).toExposedFailure()
                                    )
                                }
                            }
                        }
                    }
                    // hand the overall setup result downstream
                    collector.emit(setupResult)
                }
            }

        }
    })
}
