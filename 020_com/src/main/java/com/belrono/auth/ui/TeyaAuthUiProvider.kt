/*
 * Shows the login window for one authentication handle (see authenticateWith).
 */
package com.belrono.auth.ui

import com.belrono.auth.core.AuthHandle

interface TeyaAuthUiProvider {
    /**
     * Opens the window that follows handle.state; closing it without hide() cancels the handle.
     */
    fun show(
        handle: AuthHandle,
        config: AuthUiConfig,
        isAccountOwner: Boolean,
        monitoringEvents: MonitoringEvents?,
    ): TeyaAuthUi
}
