/*
 * Runs one core authentication while a provider shows UI for its handle, then always tears both
 * down.
 */
package com.belrono.auth.ui

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.core.awaitResult
import com.belrono.auth.core.TeyaAuthCore

suspend fun TeyaAuthCore.authenticateWith(
    uiProvider: TeyaAuthUiProvider,
    config: AuthUiConfig = AuthUiConfig(),
    showFirstTimeTutorial: Boolean = false,
    isAccountOwner: Boolean = true,
    monitoringEvents: MonitoringEvents? = null,
): Result<AuthResultMetadata, AuthError> {
    val handle = authenticate(showFirstTimeTutorial)
    var ui: TeyaAuthUi? = null

    return try {
        // If show throws, ui stays null, so the finally block skips hide but still cancels the
        // handle.
        ui = uiProvider.show(handle, config, isAccountOwner, monitoringEvents)
        handle.awaitResult()
    } finally {
        // Runs on success, failure or coroutine cancellation; hide comes before cancel.
        ui?.hide()
        handle.cancel()
    }
}
