/*
 * Builds the store list state from the latest selection, submitted flag and search text, wiring
 * callbacks that write back into those same flows.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow.UiState
import kotlinx.coroutines.flow.MutableStateFlow

internal class StoresListCombiner(
    private val stores: List<UiState.StoresList.Store>,
    private val searchQueryTextFlow: MutableStateFlow<String>,
    private val selectedStoreIdFlow: MutableStateFlow<String>,
    private val hasSubmittedFlow: MutableStateFlow<Boolean>,
) {
    suspend operator fun invoke(
        selectedStoreId: String,
        hasSubmitted: Boolean,
        searchQueryText: String,
    ): UiState.StoresList? {
        // Null after submission makes the takeWhile predicate stop collection.
        if (hasSubmitted) return null
        // Splits on single spaces and drops blank pieces, so "  cafe  main " yields [cafe, main].
        val queryParts = searchQueryText.split(" ").filterNot {
            it.isBlank()
        }
        return UiState.StoresList(
            searchQueryText = searchQueryText,
            onSearchQueryChanged = SearchQueryUpdater(searchQueryTextFlow)::invoke,
            stores = stores.filter { store ->
                val nameMatchCount =
                    queryParts.count { store.name.contains(it, ignoreCase = true) }
                val addressMatchCount = queryParts.count {
                    store.address.contains(it, ignoreCase = true)
                }

                // Matches are summed over name and address, so a part found in both counts twice;
                // an empty query keeps every store, as 0 >= 0.
                nameMatchCount + addressMatchCount >= queryParts.size
            },
            selectedTeyaStoreId = selectedStoreId,
            onTeyaStoreIdSelected = SelectedStoreIdUpdater(selectedStoreIdFlow)::invoke,
            onSubmit = HasSubmittedSetter(hasSubmittedFlow)::invoke,
        )
    }
}
