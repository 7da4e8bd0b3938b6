/*
 * Runs the store-linking step inside a result binding: it shows loading, fetches stores with
 * network retries and maps them to list entries. Three local state flows (selection, submitted
 * flag, search text) are combined into list states pushed to setupFlow.uiState until submission
 * stops collection. The chosen store is then looked up in the fetched data, saved to disk and
 * returned as the success value.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import com.belrono.unifiedepossdk.getLogger
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow.UiState
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

private class LinkToStoreBindingBlock(
    private val setupFlow: PosLinkEposIntegrationSetupFlow,

    ) {

    suspend fun invoke(): Result<Store, Any> = binding<Store, Any> {
        "PosLinkEposIntegrationSetupFlow | Starting linking to store flow".also(getLogger()::i)

        setupFlow.uiState.update {
            UiState.Loading
        }

        val storesDto =
            setupFlow.getStoresHandlingNetworkRetries().bind()

        val stores = storesDto.map {
            UiState.StoresList.Store(
                id = it.id,
                name = it.name,
                address = it.address.streetAddressLine1,
            )
        }

        val selectedStoreIdFlow = MutableStateFlow(
            // selected by default when user opens up page
            value = stores.first().id,
        )

        val hasSubmittedFlow = MutableStateFlow(
            false
        )

        val searchQueryTextFlow = MutableStateFlow(
            ""
        )

        // Emits store list states until the user submits a selection
        combine(
            selectedStoreIdFlow,
            hasSubmittedFlow,
            searchQueryTextFlow,
            StoresListCombiner(stores, searchQueryTextFlow, selectedStoreIdFlow, hasSubmittedFlow)::invoke
        ).takeWhile(StoresListNotNull()::invoke).filterNotNull().collect(setupFlow.uiState)

        // Matches the id held when collection stopped; first() throws if no fetched store has it.
        val store = storesDto.first {
            it.id == selectedStoreIdFlow.value
        }

        "PosLinkEposIntegrationSetupFlow | linked to store $store".also(getLogger()::i)

        setupFlow.linkingDetailsDiskStore.saveStore(store)

        store
    }
}
