/*
 * Serializable enum of the reasons a tab operation failed, encoded by constant name.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
public enum class TabOperationFailureReason {
    NO_LINKED_STORE,
    NETWORK_ERROR,
    UNEXPECTED_ERROR,
}
