/*
 * Decodes an open-tab response by mapping snake_case JSON keys onto Kotlin properties, reading
 * both timestamps as Instant and exposing tabId and merchantReference through TabIdRecordable.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults, such as tabName, status and both timestamps, must be present in the
 * JSON or decoding fails; defaulted fields may be absent and become null.
 */
@Serializable
data class OpenTabResponseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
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
    @SerialName("epos_instance_id")
    val eposInstanceId: String? = null,
    @SerialName("showing_bill_terminal_id")
    val showingBillTerminalId: String? = null,
    @SerialName("payment_requests")
    val paymentRequests: List<PaymentRequestSummaryDto>? = null,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("updated_at")
    val updatedAt: Instant,
) : TabIdRecordable
