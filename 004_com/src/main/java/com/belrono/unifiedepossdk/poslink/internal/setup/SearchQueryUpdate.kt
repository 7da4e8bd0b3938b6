/*
 * Writes the new text into the shared query flow; StateFlow skips equal values, so the same text
 * emits nothing.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SearchQueryUpdate(
    private val searchQueryTextFlow: MutableStateFlow<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        searchQueryTextFlow.update { newQuery }
    }
}
