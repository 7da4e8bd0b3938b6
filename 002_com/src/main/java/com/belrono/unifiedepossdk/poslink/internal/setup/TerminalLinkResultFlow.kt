/*
 * Turns the terminal-linking state stream into a stream of results. UI states update the setup
 * flow's uiState instead of being emitted, and each final state becomes Ok(terminal), Ok(null)
 * after back, or Err.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TerminalLinkResultFlow(
    val upstream: Flow<LinkTerminalFlow.TerminalLinkingState>,
    val flow: PosLinkEposIntegrationSetupFlow,
) : Flow<Result<Terminal?, PosLinkEposIntegrationSetupFlow.InternalSetupError>> {
    override suspend fun collect(collector: FlowCollector<Result<Terminal?, PosLinkEposIntegrationSetupFlow.InternalSetupError>>) {
        // Each collect call starts its own upstream collection through a new collector wrapper.
        upstream.collect(
            TerminalLinkResultCollector(
                downstream = collector,
                flow = flow,
            ),
        )
    }
}
