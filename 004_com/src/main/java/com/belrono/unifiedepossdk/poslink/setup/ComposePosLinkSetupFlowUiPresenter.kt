/*
 * Shows and hides the POS link setup flow through a platform UI controller. It hands
 * PosLinkSetupFlow the StateFlow itself rather than a snapshot, so the composable gets the live
 * state stream.
 */
package com.belrono.unifiedepossdk.poslink.setup

import com.belrono.kmp.uicontroller.UiController
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.unifiedepossdk.poslink.internal.ui.PosLinkSetupFlow
import kotlinx.coroutines.flow.StateFlow

internal class ComposePosLinkSetupFlowUiPresenter(
    private val platformUiController: UiController = platformUiController(),
) : PosLinkSetupFlowUiPresenter {

    override fun showUi(state: StateFlow<PosLinkSetupFlowUiPresenter.UiState>) {
        platformUiController.showUi {
            PosLinkSetupFlow(state = state)
        }
    }

    override fun hideUi() {
        platformUiController.hideUi()
    }
}
