/*
 * Adapts a downstream collector of public tab events so it accepts manager emissions, converting
 * each with toPublicTabEvent before forwarding it.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TabEventMapCollector(
    private val collector: FlowCollector<TabEvent>,
) : FlowCollector<ManagerEmission> {
    override suspend fun emit(value: ManagerEmission) {
        collector.emit(value.toPublicTabEvent())
    }
}
