/*
 * Picks the store to link, preferring the passed-in store, then the store already linked in core,
 * then one chosen in the store-selection UI, and links it through the network-error-handling link
 * flow.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScopeImpl
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

private class PosLinkEposIntegrationSetupFlow2(
    private val flow: PosLinkEposIntegrationSetupFlow,
    private val preselectedStore: Store?,
    private val canShowUi: Boolean,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): Result<Store, Exception?> {
        // bind unwraps an Ok value, and an Err stops the method at that call, so later steps never
        // run.
        val scope = CoroutineBindingScopeImpl(coroutineScope)
        // first() takes a one-time snapshot of the linked store, which is null when no store is
        // linked yet.
        val previouslyStoredStore = flow.core.linkedStore.first()
        val store = preselectedStore // provided store
            ?: previouslyStoredStore // locally cached store
            ?: scope.bind(flow.selectStoreUiFlow()) // otherwise select store UI
        // A different store than the cached one replaces the existing link
        if (previouslyStoredStore != null && store.id != previouslyStoredStore.id)
            flow.core.clearStoreLink()
        val linkedStore = scope.bind(
            flow.coreStoreLinkFlowHandlingNetworkError(
                store = store,
                canShowUi = canShowUi,
            ),
        )
        // This line is reached only when both bind calls succeed.
        return Ok(linkedStore)
    }
}
