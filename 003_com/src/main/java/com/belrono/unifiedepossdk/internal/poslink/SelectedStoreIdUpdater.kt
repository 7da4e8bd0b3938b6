/*
 * Replaces the shared selected store id; the combiner re-emits it, and it picks the store saved
 * after submission.
 */
package com.belrono.unifiedepossdk.internal.poslink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SelectedStoreIdUpdater(
    private val selectedStoreIdFlow: MutableStateFlow<String>,
) {
    operator fun invoke(
        newSelectedId: String,
    ) {
        selectedStoreIdFlow.update {
            newSelectedId
        }
    }
}
