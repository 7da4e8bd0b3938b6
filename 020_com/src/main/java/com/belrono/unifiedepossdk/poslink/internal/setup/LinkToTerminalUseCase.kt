/*
 * Links the SDK to one terminal of the already linked store and saves it locally. The store comes
 * from PosLinkLinkingDetailsStore, the repository looks up the terminal by store id and terminal
 * id, request failures map to LinkTerminalFailure, and the terminal is saved only on success.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onOk
import com.github.michaelbull.result.toErrorIfNull
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.InvalidTerminalId
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.NetworkError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.NoLinkedStore
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.UnexpectedServerCommError
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure.UserAuthRequiredError
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.models.Terminal

internal class LinkToTerminalUseCase(
    private val posLinkTerminalsRepo: PosLinkTerminalsRepository,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) {
    // Looks up the terminal in the linked store and saves it when found.
    suspend operator fun invoke(terminalId: String): Result<Terminal, LinkTerminalFailure> {
        // Reads the store's current value; with no linked store it fails with NoLinkedStore before
        // any network call.
        val linkedStore = linkingDetailsStore.linkedStore.value ?: return Err(NoLinkedStore)
        // mapError runs first, so only a successful lookup that returns null becomes
        // InvalidTerminalId.
        val terminal = posLinkTerminalsRepo.findTerminal(linkedStore.id, terminalId)
            .mapError { it.toLinkTerminalFailure() }
            .toErrorIfNull { InvalidTerminalId }
        // saveTerminal runs only on Ok, so a failure leaves the saved terminal unchanged; the
        // result is returned as is.
        return terminal
            .onOk { linkingDetailsStore.saveTerminal(it) }
    }

    /**
     * Exhaustive over RequestFailure, so a new subtype needs a branch here.
     */
    private fun RequestFailure.toLinkTerminalFailure(): LinkTerminalFailure = when (this) {
        is RequestFailure.NetworkError -> NetworkError
        is RequestFailure.UnexpectedServerError -> UnexpectedServerCommError(message)
        is RequestFailure.AuthRequired -> UserAuthRequiredError
    }
}
