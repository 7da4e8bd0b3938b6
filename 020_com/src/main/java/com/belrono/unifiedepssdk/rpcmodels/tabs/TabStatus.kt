/*
 * Serializable lifecycle states a tab can report, plus an UNKNOWN value.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
public enum class TabStatus {
    OPEN,
    PAYING,
    PAUSED,
    COMPLETED,
    CLOSED,
    UNKNOWN
}
