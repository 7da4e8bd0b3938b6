/*
 * Gets a terminal for the setup flow. A terminal that is already linked is returned as it is.
 * Otherwise the user picks one, the core links it, and a success screen waits for the user to
 * acknowledge it. All of this runs inside a coroutine result binding, so any error that is bound
 * ends the whole call early.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.mapBoth
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkEposIntegrationSetupFlow.InternalSetupError
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.first

/**
 * Returns null when the user backs out of terminal selection, and otherwise returns the terminal.
 */
private suspend fun PosLinkEposIntegrationSetupFlow.linkToTerminalBinding(): Result<Terminal?, InternalSetupError> =
    coroutineBinding {
        // Only the first emitted value is read; a non-null terminal skips selection, linking and
        // the success screen.
        core.linkedTerminal.first()
            ?: run {
                // A back press gives null, which leaves the binding at once without linking
                // anything.
                val terminal =
                    selectTerminalFlowToNullIfBackPress()
                        .bind() ?: return@coroutineBinding null

                // Each failure either becomes an Err, which bind() turns into an early exit, or,
                // for the network and invalid-id cases, returns whatever linkToTerminal() yields.
                core.linkTerminal(id = terminal.id)
                    .mapBoth(
                        success = { Ok(it) },
                        failure = { error ->
                            when (error) {
                                is PosLinkSDKCore.LinkTerminalFailure.NetworkError -> {
                                    // Network errors show an error screen whose action runs
                                    // linkToTerminal() again, and that result is the answer.
                                    return@coroutineBinding showNetworkError { linkToTerminal() }.bind()
                                }

                                is PosLinkSDKCore.LinkTerminalFailure.NoLinkedStore ->
                                    Err(
                                        serverError(
                                            "Logical error, trying to link to a terminal without a linked store! Report this error to ExampleVendor!",
                                        ).toExposedFailure(),
                                    )

                                is PosLinkSDKCore.LinkTerminalFailure.UnexpectedServerCommError ->
                                    Err(
                                        serverError(error.message)
                                            .toExposedFailure(),
                                    )

                                is PosLinkSDKCore.LinkTerminalFailure.InvalidTerminalId ->
                                    return@coroutineBinding linkToTerminal().bind()

                                is PosLinkSDKCore.LinkTerminalFailure.UserAuthRequiredError -> {
                                    // Auth failures keep their own setup error instead of being
                                    // wrapped as a server error.
                                    Err(InternalSetupError.UserAuthRequiredError())
                                }
                            }
                        },
                    ).bind()

                // This is reached only after a successful link.
                showActivationSuccessStepAwaitingUserAck()

                terminal
            }
    }
