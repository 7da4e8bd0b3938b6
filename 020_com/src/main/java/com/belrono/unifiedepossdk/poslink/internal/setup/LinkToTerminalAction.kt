/*
 * Wraps the owner's linkToTerminal as a suspend function value; each invocation calls it once and
 * returns its result unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.models.Terminal

private class LinkToTerminalAction(private val owner: PosLinkDeviceCodeSetupFlow) : suspend () -> Result<Terminal, PosLinkDeviceCodeSetupFlow.InternalSetupError> {
    override suspend fun invoke(): Result<Terminal, PosLinkDeviceCodeSetupFlow.InternalSetupError> {
        return owner.linkToTerminal()
    }
}
