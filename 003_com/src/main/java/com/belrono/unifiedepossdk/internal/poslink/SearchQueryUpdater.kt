/*
 * Replaces the shared search text, so the combiner re-runs and emits a list filtered by the new
 * query.
 */
package com.belrono.unifiedepossdk.internal.poslink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SearchQueryUpdater(
    private val searchQueryTextFlow: MutableStateFlow<String>,
) {
    operator fun invoke(
        newQ: String,
    ) {
        searchQueryTextFlow.update {
            newQ
        }
    }
}
