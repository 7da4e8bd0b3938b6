/*
 * Sends each search query it receives to analytics as a search event, but only while two shared
 * flags are false.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SearchAnalyticsCollector(
    private val finishFlow: MutableStateFlow<Boolean>,
    private val hasRefreshedFlow: MutableStateFlow<Boolean>,
    private val linkTerminalFlow: LinkTerminalFlow,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Both flags are read when each value arrives, so after a refresh, typing "abc" reports
        // nothing.
        if (!finishFlow.value && !hasRefreshedFlow.value) {
            linkTerminalFlow.analytics.selectCardMachineSearchExecuted(value)
        }
    }
}
