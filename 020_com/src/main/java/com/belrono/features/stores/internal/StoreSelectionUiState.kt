/*
 * What the store picker window shows; the callbacks are the person's actions.
 */
package com.belrono.features.stores.internal

internal sealed interface StoreSelectionUiState {

    data object Loading : StoreSelectionUiState

    data class NetworkError(val onRetry: () -> Unit, val onCancel: () -> Unit) : StoreSelectionUiState

    data class AccountHelp(val helpCenterUrl: String, val onBack: () -> Unit) : StoreSelectionUiState

    /**
     * stores are those matching the search; storesEmptyInitially is true when the person has no
     * store at all, emptyQuery when nothing is typed in the search.
     */
    data class Content(
        val stores: List<StoreItem>,
        val selectedStoreId: String?,
        val searchInputFieldText: String,
        val storesEmpty: Boolean,
        val storesEmptyInitially: Boolean,
        val emptyQuery: Boolean,
        val onQueryChanged: (String) -> Unit,
        val onStoreSelected: (String) -> Unit,
        val onSubmit: () -> Unit,
        val onBack: () -> Unit,
        val onRefresh: () -> Unit,
        val onNeedHelp: () -> Unit,
    ) : StoreSelectionUiState

    data class StoreItem(val id: String, val name: String, val location: String?)
}
