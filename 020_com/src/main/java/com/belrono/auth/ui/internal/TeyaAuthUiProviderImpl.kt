/*
 * Opens one SDK window per shown login, draws the handle's state in it, and hides it on request.
 * Closing the window any other way cancels the handle, which ends the login as Canceled.
 */
package com.belrono.auth.ui.internal

import androidx.compose.runtime.DisposableEffect
import com.belrono.auth.core.AuthHandle
import com.belrono.auth.ui.AuthUiConfig
import com.belrono.auth.ui.MonitoringEvents
import com.belrono.auth.ui.TeyaAuthUi
import com.belrono.auth.ui.TeyaAuthUiProvider
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.kmp.uicontroller.platformUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class TeyaAuthUiProviderImpl(private val isProductionEnv: Boolean) : TeyaAuthUiProvider {

    override fun show(
        handle: AuthHandle,
        config: AuthUiConfig,
        isAccountOwner: Boolean,
        monitoringEvents: MonitoringEvents?,
    ): TeyaAuthUi {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val uiController = platformUiController()
        val viewModel = AuthFlowViewModel(
            authFlow = handle.state,
            monitoringEvents = monitoringEvents,
            scope = scope,
            isAccountOwner = isAccountOwner,
            overrideDefaultFlowTitle = config.overrideDefaultFlowTitle,
            isProductionEnv = isProductionEnv,
            variant = config.variant,
        )
        val ui = object : TeyaAuthUi {
            @Volatile
            var hidden = false

            override fun hide() {
                // Set first, so the window's disposal does not cancel the handle.
                hidden = true
                scope.cancel()
                uiController.hideUi()
            }
        }
        uiController.showUi(UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded) {
            DisposableEffect(Unit) {
                onDispose { if (!ui.hidden) handle.cancel() }
            }
            AuthenticationFlowScreen(viewModel)
        }
        return ui
    }
}
