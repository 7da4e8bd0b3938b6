/*
 * Runs the device-code setup as one Result chain: it shows the setup UI, then loops through user
 * authentication, store linking and optional terminal linking until a store comes out. Any error
 * passed to bind() ends the run early with that error, and the UI is reset and hidden on every
 * exit.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.toErrorIfNull
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.flow.update

private class PosLinkDeviceCodeSetupFlowBinding(
    private val flow: PosLinkDeviceCodeSetupFlow,
    private val preselectedStore: Store?,
    private val skipTerminalLinking: Boolean
) {

    /**
     * bind() leaves the binding at the first error, so a failure in authentication, store linking
     * or terminal linking is returned directly as InternalSetupError.
     */
    suspend fun run(): Result<Store, PosLinkDeviceCodeSetupFlow.InternalSetupError> = coroutineBinding {
        try {
            flow.presenter.showUi(
                flow.uiState,
                configuration = UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded
            )
            var result: Store? = null
            // A continue in a do-while jumps to the condition check, and result is still null
            // there, so each continue starts a new pass from the authentication check.
            do {
                if (flow.posLinkUserAuthWrapper.isUserAuthenticationNeeded()) {
                    flow.authUserFlow().bind()
                }

                // When toNullIfShouldRetryUserAuth gives null, the elvis continue restarts the
                // loop before bind() is reached.
                val store = with(flow) {
                    flow.linkToStore(preselectedStore = preselectedStore)
                        .toNullIfShouldRetryUserAuth()
                }?.bind() ?: continue

                // With skipTerminalLinking set, the linked store is returned as soon as store
                // linking succeeds.
                if (!skipTerminalLinking) {
                    with(flow) {
                        flow.linkToTerminal()
                            .toErrorIfNull {
                                if (preselectedStore == null) {
                                    // If the user didn't preselect store and decided to cancel the setup,
                                    // go back to the beginning of the flow (link to store)
                                    flow.core.clearStoreLink()
                                    continue
                                } else {
                                    // If the user preselected a store and decided to cancel the setup,
                                    // propagate the cancellation of the flow
                                    flow.toExposedFailure(flow.userCanceledFailure) as PosLinkDeviceCodeSetupFlow.InternalSetupError
                                }
                            }
                            .toNullIfShouldRetryUserAuth()
                    }?.bind() ?: continue
                }
                result = store
            } while (result == null)
            result
        } finally {
            // The finally block runs on success, error and cancellation alike, setting the state
            // to Loading before the UI is hidden.
            flow.uiState.update { PosLinkSetupFlowUiPresenter.UiState.Loading }
            flow.presenter.hideUi()
        }
    }
}
