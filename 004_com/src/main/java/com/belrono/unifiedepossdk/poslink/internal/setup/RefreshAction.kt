/*
 * Sends the refresh click to analytics, then sets the refresh flag to true; this class never sets
 * it back to false.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class RefreshAction(
    private val linkTerminalFlow: LinkTerminalFlow,
    private val hasRefreshedFlow: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        linkTerminalFlow.analytics.activateCardMachineRefreshClicked()
        hasRefreshedFlow.update { true }
    }
}
