/*
 * Lets one flow carry either a network-layer tab event or a connection state change, as two
 * data-class variants.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent

internal sealed interface ManagerEmission {
    data class Event(val event: TabEvent) : ManagerEmission
    data class StateChange(val state: ConnectionState) : ManagerEmission
}
