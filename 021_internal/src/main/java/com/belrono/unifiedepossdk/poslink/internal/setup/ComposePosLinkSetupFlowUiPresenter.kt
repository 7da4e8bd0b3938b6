/*
 * Shows the PosLink setup flow through the platform UI controller by rendering PosLinkSetupFlow
 * bound to the given state flow, and hides it again through that same controller.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.kmp.uicontroller.UiController
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.poslink.internal.ui.PosLinkSetupFlow
import kotlinx.coroutines.flow.StateFlow

internal class ComposePosLinkSetupFlowUiPresenter(
    private val platformUiController: UiController = platformUiController()
) : PosLinkSetupFlowUiPresenter {
    override fun showUi(state: StateFlow<PosLinkSetupFlowUiPresenter.UiState>) {
        platformUiController.showUi { PosLinkSetupFlow(state) }
    }

    override fun hideUi() {
        platformUiController.hideUi()
    }
}
