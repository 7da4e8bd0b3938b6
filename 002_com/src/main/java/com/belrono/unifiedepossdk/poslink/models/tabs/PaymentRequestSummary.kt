/*
 * Holds one immutable summary of a payment request. It pairs a PaymentState status and a payment
 * type with an amount and a currency. The tip, method, metadata and the three epoch-millisecond
 * timestamps are nullable.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails

data class PaymentRequestSummary(
    val eposTransactionId: String,
    val status: PaymentState,
    val amount: Int,
    val currency: String,
    val tip: Int?,
    val method: TabPaymentMethod?,
    val type: TabPaymentType,
    val createdAtEpochMillis: Long?,
    val updatedAtEpochMillis: Long?,
    val transactionTimestampEpochMillis: Long?,
    val metadata: PaymentStateDetails.Metadata?,
)
