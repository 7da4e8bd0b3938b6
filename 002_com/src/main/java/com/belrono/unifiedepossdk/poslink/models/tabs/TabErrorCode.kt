/*
 * Lists four tab error codes, from a table that is not found to a rejected request.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

enum class TabErrorCode {
    TableNotFound,
    BillAlreadySettled,
    EposError,
    RequestRejected,
}
