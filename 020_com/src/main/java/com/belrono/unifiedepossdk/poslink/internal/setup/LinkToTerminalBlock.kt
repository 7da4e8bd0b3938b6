/*
 * Links the device to a terminal during device-code setup, returning any already linked terminal
 * at once, otherwise letting the user pick one and linking it. Link failures are mapped so an
 * invalid id restarts selection through linkToTerminal, a network error shows a retry screen, and
 * store, auth or server problems end the block as errors.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.fold
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.InvalidTerminalId
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.NetworkError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.NoLinkedStore
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.UserAuthRequiredError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.UnexpectedServerCommError
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.first

internal suspend fun PosLinkDeviceCodeSetupFlow.linkToTerminalBlock(): Result<Terminal?, Any> = coroutineBinding {
    val alreadyLinkedTerminal: Terminal? = core.linkedTerminal.first()
    if (alreadyLinkedTerminal != null) {
        // Terminal is already linked. Skipping the linking process.
        return@coroutineBinding alreadyLinkedTerminal
    }

    // A back press during selection yields null, which ends the block with Ok(null) rather than an
    // error.
    val selectedTerminal = selectTerminalFlowToNullIfBackPress().bind() ?: return@coroutineBinding null
    val terminalId = selectedTerminal.id

    // Every failure branch returns a Result, and bind() stops the block on any Err, so the success
    // step is reached only after a successful link or recovery.
    core.linkTerminal(id = terminalId).fold(
        success = { Ok(it) },
        failure = { linkTerminalFailure ->
            when (linkTerminalFailure) {
                // Start the selection and linking over
                is InvalidTerminalId -> this@linkToTerminalBlock.linkToTerminal()

                is NoLinkedStore -> Err(
                    toExposedFailure(
                        serverError("Logical error, trying to link to a terminal without a linked store! Report this error to Example Corp!"),
                    ),
                )

                is NetworkError -> showNetworkError { this@linkToTerminalBlock.linkToTerminal() }

                is UserAuthRequiredError -> Err(PosLinkDeviceCodeSetupFlow.InternalSetupError.UserAuthRequiredError())

                is UnexpectedServerCommError -> Err(
                    toExposedFailure(serverError(linkTerminalFailure.message)),
                )
            }
        },
    ).bind()

    // The block returns the selected terminal, not the value linkTerminal produced, once the user
    // acknowledges success.
    showActivationSuccessStepAwaitingUserAck()
    selectedTerminal
}
