/*
 * Presents a manager-emission flow as a public tab-event flow, converting lazily: nothing runs
 * until collect is called.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TabEventMapFlow(
    private val source: Flow<ManagerEmission>,
) : Flow<TabEvent> {
    override suspend fun collect(collector: FlowCollector<TabEvent>) {
        // Each call collects source anew; any exception from source or conversion reaches the
        // caller.
        source.collect(TabEventMapCollector(collector))
    }
}
