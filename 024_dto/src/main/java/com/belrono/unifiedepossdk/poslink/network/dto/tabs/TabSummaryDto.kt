/*
 * Holds one tab's summary decoded from snake_case JSON keys; the amount, paid, remaining and
 * terminal fields default to null when their keys are absent.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four non-null fields have no defaults, so decoding fails if any of their keys is missing;
 * tabId and merchantReference satisfy TabIdRecordable.
 */
@Serializable
internal data class TabSummaryDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("tab_name")
    val tabName: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
    val status: String,
    @SerialName("total_amount")
    val totalAmount: TabAmountDto? = null,
    @SerialName("total_paid")
    val totalPaid: Int? = null,
    val remaining: Int? = null,
    @SerialName("showing_bill_terminal_id")
    val showingBillTerminalId: String? = null,
) : TabIdRecordable
