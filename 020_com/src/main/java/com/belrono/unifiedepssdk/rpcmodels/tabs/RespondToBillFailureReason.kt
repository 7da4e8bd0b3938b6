/*
 * Five serializable failure reasons, each encoded by its constant name, so renaming one changes
 * its serialized value.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
enum class RespondToBillFailureReason {
    NO_LINKED_STORE,
    NETWORK_ERROR,
    TOTAL_LESS_THAN_PAID,
    TAB_IN_WRONG_STATE,
    UNEXPECTED_ERROR
}
