/*
 * Selects which activation presentation the auth UI shows; TerminalActivation is the config
 * default.
 */
package com.belrono.auth.ui

enum class AuthUiVariant {
    TerminalActivation,
    PhoneActivation,
}
