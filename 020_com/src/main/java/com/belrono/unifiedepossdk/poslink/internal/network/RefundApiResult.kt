/*
 * Models a refund call's outcome as either a processed response or a rejection carrying the error
 * body, so callers can use an exhaustive when.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto

internal sealed interface RefundApiResult {
    data class Processed(val response: RefundPaymentResponseDto) : RefundApiResult

    data class Rejected(val error: RefundExceptionResponseV2) : RefundApiResult
}
