/*
 * Declares a factory that returns a TeyaAuthUi, by default for an account owner with no title
 * override and no monitoring.
 */
package com.belrono.auth.ui

interface TeyaAuthUiListenerProvider {

    fun provide(
        isAccountOwner: Boolean = true,
        overrideDefaultFlowTitle: String? = null, // optional UI customization
        monitoringEvents: MonitoringEvents? = null,
    ): TeyaAuthUi
}
