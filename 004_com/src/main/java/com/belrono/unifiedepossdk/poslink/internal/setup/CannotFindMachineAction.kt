/*
 * Sends the cannot-find-machine click to analytics, then opens help by setting the flag that
 * CloseHelpAction resets to false.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow

internal class CannotFindMachineAction(
    private val linkTerminalFlow: LinkTerminalFlow,
    private val isHelpOpenedFlow: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        linkTerminalFlow.analytics.activateCardMachineCannotFindMachineClicked()

        isHelpOpenedFlow.value = true
    }
}
