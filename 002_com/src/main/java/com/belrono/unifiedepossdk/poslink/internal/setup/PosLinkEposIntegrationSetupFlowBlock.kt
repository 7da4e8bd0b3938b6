/*
 * Runs a setup session as a retry loop: it shows the presenter's UI, re-checks user
 * authentication, links a store and, unless skipTerminalLinking is set, a terminal, then returns
 * the store. Errors reach the result through bind on a binding scope built from the given
 * coroutine scope. A null result or an auth-retry signal restarts the loop instead of failing.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScopeImpl
import com.github.michaelbull.result.toErrorIfNull
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class PosLinkEposIntegrationSetupFlowBlock(
    private val receiver: Ref.ObjectRef<CoroutineBindingScopeImpl<PosLinkEposIntegrationSetupFlow.InternalSetupError>>,
    private val flow: PosLinkEposIntegrationSetupFlow,
    private val preselectedStore: Store?,
    private val skipTerminalLinking: Boolean,
) {
    suspend fun run(coroutineScope: CoroutineScope): Result<Store, PosLinkEposIntegrationSetupFlow.InternalSetupError> {
        // The new binding scope is written into the shared receiver reference, then read back as
        // scope for every bind below.
        receiver.element = CoroutineBindingScopeImpl(coroutineScope)
        val scope = receiver.element
        try {
            flow.presenter.showUi(flow.uiState)
            // Each pass re-checks authentication first, so every continue below restarts from the
            // auth step.
            while (true) {
                if (flow.posLinkUserAuthWrapper.isUserAuthenticationNeeded()) {
                    with(scope) { flow.authUserFlow().bind() }
                }
                val storeResult =
                    with(flow) {
                        linkToStore(preselectedStore).toNullIfShouldRetryUserAuth()
                    }
                if (storeResult == null) {
                    continue
                }
                val store = with(scope) { storeResult.bind() }
                if (store == null) {
                    continue
                }
                // With skipTerminalLinking set, the linked store alone is the result and no
                // terminal step runs.
                if (skipTerminalLinking) return Ok(store)
                val terminalResult =
                    with(flow) {
                        linkToTerminal()
                            .toErrorIfNull {
                                // Without a preselected store, no terminal sends the user back to store selection
                                if (preselectedStore == null) {
                                    core.clearStoreLink()
                                    continue
                                }
                                // A preselected store cannot be re-chosen, so a missing terminal
                                // becomes a user-canceled failure.
                                toExposedFailure(userCanceledFailure) as PosLinkEposIntegrationSetupFlow.InternalSetupError
                            }.toNullIfShouldRetryUserAuth()
                    }
                if (terminalResult == null) {
                    continue
                }
                val terminal = with(scope) { terminalResult.bind() }
                if (terminal == null) {
                    continue
                }
                return Ok(store)
            }
        } finally {
            // Runs on every exit, including bind failures: the state is reset to Loading before
            // the UI is hidden.
            flow.uiState.update { PosLinkSetupFlowUiPresenter.UiState.Loading }
            flow.presenter.hideUi()
        }
    }
}
