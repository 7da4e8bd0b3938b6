/*
 * Holds the UI variant and optional title override passed to the UI provider.
 */
package com.belrono.auth.ui

data class AuthUiConfig(
    val variant: AuthUiVariant = AuthUiVariant.TerminalActivation,
    val overrideDefaultFlowTitle: String? = null,
)
