/*
 * Serializable enum of the error codes a tab can report, encoded by constant name.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
public enum class TabErrorCode {
    TABLE_NOT_FOUND,
    BILL_ALREADY_SETTLED,
    EPOS_ERROR,
    REQUEST_REJECTED;
}
