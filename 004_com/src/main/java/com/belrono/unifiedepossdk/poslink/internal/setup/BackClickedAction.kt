/*
 * Handles a back click: it sends one of two analytics events, then sets the shared cancel flag to
 * true.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.flow.MutableStateFlow

internal class BackClickedAction(
    private val terminals: List<PosLinkSetupFlowUiPresenter.UiState.TerminalsList.Terminal>,
    private val linkTerminalFlow: LinkTerminalFlow,
    private val canceledFlow: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // An empty terminal list means the activation screen, and a non-empty list means the
        // selection screen.
        if (terminals.isEmpty()) {
            linkTerminalFlow.analytics.activateCardMachineBackClicked()
        } else {
            linkTerminalFlow.analytics.selectCardMachineBackClicked()
        }

        canceledFlow.value = true
    }
}
