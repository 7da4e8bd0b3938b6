/*
 * Tab states for filtering, the same as TabStatus but without UNKNOWN.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
public enum class TabStatusFilter {
    OPEN,
    PAYING,
    PAUSED,
    COMPLETED,
    CLOSED,
}
