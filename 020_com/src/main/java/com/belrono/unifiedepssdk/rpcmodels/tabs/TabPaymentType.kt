package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

/**
 * Indicates whether a tab is paid in full or split.
 */
@Serializable
public enum class TabPaymentType {
    /**
     * Serialized by constant name, so renaming a value changes the wire format.
     */
    FULL,
    SPLIT
}
