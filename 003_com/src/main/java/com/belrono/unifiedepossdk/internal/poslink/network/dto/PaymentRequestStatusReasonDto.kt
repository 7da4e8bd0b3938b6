/*
 * Status reasons are decoded by exact constant name, so an unlisted string fails decoding rather
 * than becoming UNKNOWN.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentRequestStatusReasonDto {
    CANCELLED_BY_EPOS,
    CANCELLED_BY_USER,
    DECLINED_ONLINE,
    DECLINED_OFFLINE,
    TIMEOUT,
    CONNECTION_ERROR,
    COMM_TIMEOUT,
    CARD_PROCESSING_ERROR,
    EXPIRED,
    UNKNOWN,
}
