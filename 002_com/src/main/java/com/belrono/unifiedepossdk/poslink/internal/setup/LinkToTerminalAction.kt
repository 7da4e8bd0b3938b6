/*
 * Wraps a PosLinkEposIntegrationSetupFlow as a suspend function value, so invoking the action runs
 * flow.linkToTerminal() and returns its terminal-or-InternalSetupError result unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.Terminal

@JvmInline
internal value class LinkToTerminalAction(
    val flow: PosLinkEposIntegrationSetupFlow,
) : suspend () -> Result<Terminal, PosLinkEposIntegrationSetupFlow.InternalSetupError> {
    override suspend fun invoke(): Result<Terminal, PosLinkEposIntegrationSetupFlow.InternalSetupError> {
        return flow.linkToTerminal()
    }
}
