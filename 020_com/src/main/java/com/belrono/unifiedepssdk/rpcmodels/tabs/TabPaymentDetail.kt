/*
 * Holds one payment on a tab as a serializable record: tab and EPOS transaction ids, payment
 * state, amount, currency, and an optional method, tip, timestamps and metadata.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import com.belrono.unifiedepssdk.rpcmodels.payments.Metadata
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentState
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a default Json setup requires every key, even for nullable ones,
 * which still accept null.
 */
@Serializable
data class TabPaymentDetail(
    val tabId: String,
    val eposTransactionId: String,
    val status: PaymentState,
    val method: TabPaymentMethod?,
    val amount: Int,
    val currency: String,
    val tip: Int?,
    val type: TabPaymentType,
    val createdAtEpochMillis: Long?,
    val updatedAtEpochMillis: Long?,
    val transactionTimestampEpochMillis: Long?,
    val metadata: Metadata?,
)
