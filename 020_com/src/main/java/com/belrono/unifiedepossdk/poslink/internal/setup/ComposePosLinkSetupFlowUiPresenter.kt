/*
 * Shows the POS link setup flow by giving the platform UI controller content that renders
 * PosLinkSetupFlow from the supplied state, and hides it through that same controller.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.kmp.uicontroller.UiController
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.poslink.internal.ui.PosLinkSetupFlow
import kotlinx.coroutines.flow.StateFlow

internal class ComposePosLinkSetupFlowUiPresenter(
    private val platformUiController: UiController = platformUiController()
) : PosLinkSetupFlowUiPresenter {
    override fun showUi(state: StateFlow<PosLinkSetupFlowUiPresenter.UiState>, uiConfiguration: UiConfiguration) {
        // The content lambda receives the state flow itself, not a snapshot of its current value.
        platformUiController.showUi(uiConfiguration) {
            PosLinkSetupFlow(state)
        }
    }
    override fun hideUi() = platformUiController.hideUi()
}
