/*
 * Lists payment request states, which kotlinx.serialization decodes by matching each constant's
 * exact name.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal enum class PaymentRequestStatusDto {
    NEW,
    IN_PROGRESS,
    SUCCESSFUL,
    CANCELLING,
    CANCELLED,
    FAILED,
}
