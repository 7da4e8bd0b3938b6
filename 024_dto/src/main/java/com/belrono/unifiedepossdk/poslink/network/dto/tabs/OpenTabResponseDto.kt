/*
 * Holds the decoded JSON reply for an opened tab, mapping snake_case keys to Kotlin properties.
 * tabId and merchantReference are exposed through TabIdRecordable.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the JSON, or kotlinx.serialization fails decoding.
 * Nullable fields default to null when absent. Status is kept as a raw string.
 */
@Serializable
internal data class OpenTabResponseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
    @SerialName("store_id") val storeId: String? = null,
    @SerialName("tab_name") val tabName: String,
    val status: String,
    @SerialName("total_amount") val totalAmount: TabAmountDto? = null,
    @SerialName("total_paid") val totalPaid: Int? = null,
    val remaining: Int? = null,
    @SerialName("epos_instance_id") val eposInstanceId: String? = null,
    @SerialName("showing_bill_terminal_id") val showingBillTerminalId: String? = null,
    @SerialName("payment_requests") val paymentRequests: List<PaymentRequestSummaryDto>? = null,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("updated_at") val updatedAt: Instant,
) : TabIdRecordable
