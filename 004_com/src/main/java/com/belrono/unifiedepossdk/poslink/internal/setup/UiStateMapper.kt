/*
 * Wraps each presenter UI state in TerminalLinkingState.UiState and passes it to the downstream
 * collector, one for one and in the order received.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateMapper(
    private val downstream: FlowCollector<LinkTerminalFlow.TerminalLinkingState>,
) : FlowCollector<PosLinkSetupFlowUiPresenter.UiState> {
    override suspend fun emit(value: PosLinkSetupFlowUiPresenter.UiState) {
        downstream.emit(LinkTerminalFlow.TerminalLinkingState.UiState(value))
    }
}
