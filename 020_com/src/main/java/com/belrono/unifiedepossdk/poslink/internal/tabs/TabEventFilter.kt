package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Step for `transformWhile` over the manager's emissions: every emission is
 * passed downstream, and the stream ends right after a
 * [ManagerEmission.StateChange] carrying [ConnectionState.Disconnected].
 */
internal class TabEventFilter {
    /**
     * Emits [emission] to [collector] and reports whether collection should
     * continue. Returns `false` only for [ManagerEmission.StateChange]
     * carrying [ConnectionState.Disconnected]; returns `true` for everything
     * else.
     */
    suspend operator fun invoke(collector: FlowCollector<ManagerEmission>, emission: ManagerEmission): Boolean {
        // Emitting before the check means the Disconnected change that ends the stream still
        // reaches downstream instead of being dropped.
        collector.emit(emission)
        // Other connection states keep collection going, so only a disconnect ends the stream.
        return when (emission) {
            is ManagerEmission.StateChange -> emission.state != ConnectionState.Disconnected
            else -> true
        }
    }
}
