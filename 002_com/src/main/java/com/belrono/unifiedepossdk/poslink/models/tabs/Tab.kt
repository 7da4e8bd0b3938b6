/*
 * Holds an immutable snapshot of a tab. Its money totals, bill fields and list of
 * PaymentRequestSummary entries are nullable, but the creation and update times are required.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

data class Tab(
    val tabId: TabId,
    val tabName: String,
    val status: TabStatus,
    val totalAmount: Int?,
    val totalPaid: Int?,
    val remaining: Int?,
    val currency: String?,
    val showingBillTerminalId: String?,
    val billFileId: String?,
    val paymentRequests: List<PaymentRequestSummary>?,
    val createdAtEpochMillis: Long,
    val updatedAtEpochMillis: Long,
)
