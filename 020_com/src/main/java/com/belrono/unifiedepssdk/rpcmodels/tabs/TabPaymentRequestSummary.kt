/*
 * Holds a serializable summary of one tab payment request: its status, amount with currency,
 * optional tip, method, type, epoch-millisecond timestamps and metadata.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import com.belrono.unifiedepssdk.rpcmodels.payments.Metadata
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentState
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings decoding requires every field,
 * nullable ones included.
 */
@Serializable
data class TabPaymentRequestSummary(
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
    val metadata: Metadata?
)
