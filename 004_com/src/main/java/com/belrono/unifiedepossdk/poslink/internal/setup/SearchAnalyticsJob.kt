package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

/**
 * Reports settled search text: with 500 ms debounce, typing "ab" quickly sends only "ab".
 */
internal class SearchAnalyticsJob(
    private val searchQueryTextFlow: MutableStateFlow<String>,
    private val finishFlow: MutableStateFlow<Boolean>,
    private val hasRefreshedFlow: MutableStateFlow<Boolean>,
    private val linkTerminalFlow: LinkTerminalFlow,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until cancelled: a StateFlow never completes, so collect does not return on its
     * own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Track search query changes and send them to analytics
        // Use debounce to avoid sending too many events on every keystroke
        searchQueryTextFlow
            .drop(1) // Skip the initial value
            .debounce(500) // Wait 500ms after user stops typing
            .collect(
                SearchAnalyticsCollector(
                    finishFlow = finishFlow,
                    hasRefreshedFlow = hasRefreshedFlow,
                    linkTerminalFlow = linkTerminalFlow,
                ),
            )
    }
}
