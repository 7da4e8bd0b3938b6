package com.belrono.unifiedepossdk.poslink.models.tabs

import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails

/**
 * Detailed information about a tab payment record.
 */
data class TabPaymentDetail(
    val tabId: TabId,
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
    val metadata: PaymentStateDetails.Metadata?
)
