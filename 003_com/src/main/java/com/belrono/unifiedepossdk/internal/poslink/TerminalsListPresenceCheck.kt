/*
 * Reports whether a terminals-list UI state is present, meaning it is non-null.
 */
package com.belrono.unifiedepossdk.internal.poslink

private class TerminalsListPresenceCheck {
    operator fun invoke(uiState: PosLinkEposIntegrationSetupFlow.UiState.TerminalsList?): Boolean {
        return uiState != null
    }
}
