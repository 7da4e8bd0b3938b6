/*
 * Enumerates the six states a tab can be in, from OPEN to UNKNOWN.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Tab lifecycle status.
 */
enum class TabStatus {
    OPEN,
    PAYING,
    PAUSED,
    COMPLETED,
    CLOSED,
    UNKNOWN
}
