/*
 * Serializable record of one tab's status, optional money totals, links and epoch-millisecond
 * timestamps.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

/**
 * Under default kotlinx.serialization decoding settings each key must be present, even nullable
 * ones, since no field has a default.
 */
@Serializable
public data class Tab(
    public val tabId: String,
    public val tabName: String,
    public val status: TabStatus,
    public val totalAmount: Int?,
    public val totalPaid: Int?,
    public val remaining: Int?,
    public val currency: String?,
    public val showingBillTerminalId: String?,
    public val billFileId: String?,
    public val paymentRequests: List<TabPaymentRequestSummary>?,
    public val createdAtEpochMillis: Long,
    public val updatedAtEpochMillis: Long,
)
