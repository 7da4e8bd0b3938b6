/*
 * Holds a decoded JSON tab record, mapping its snake_case keys to Kotlin properties, and provides
 * the tab id and merchant reference through the overridden TabIdRecordable members.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because createdAt and updatedAt use kotlin.time.Instant, which is
 * experimental. Properties that default to null may be missing from the JSON. tabId, tabName,
 * status, merchantReference and both timestamps have no default, so a payload that lacks any of
 * them fails to decode.
 */
@OptIn(ExperimentalTime::class)

@Serializable
internal data class GetTabResponseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("store_id")
    val storeId: String? = null,
    @SerialName("tab_name")
    val tabName: String,
    val status: String,
    @SerialName("total_amount")
    val totalAmount: TabAmountDto? = null,
    @SerialName("total_paid")
    val totalPaid: Int? = null,
    val remaining: Int? = null,
    @SerialName("merchant_reference")
    override val merchantReference: String,
    @SerialName("epos_instance_id")
    val eposInstanceId: String? = null,
    @SerialName("showing_bill_terminal_id")
    val showingBillTerminalId: String? = null,
    @SerialName("bill_file_id")
    val billFileId: String? = null,
    @SerialName("payment_requests")
    val paymentRequests: List<PaymentRequestSummaryDto>? = null,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("updated_at")
    val updatedAt: Instant,
) : TabIdRecordable
