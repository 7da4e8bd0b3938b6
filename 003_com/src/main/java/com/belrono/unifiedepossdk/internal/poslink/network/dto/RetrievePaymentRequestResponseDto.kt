/*
 * Holds a retrieved payment request as decoded by kotlinx.serialization, with each snake_case JSON
 * key mapped to a camelCase property through @SerialName.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json setup, only gatewayPaymentId, metadata and statusReason may be missing
 * from the JSON. eposInstanceId has no default, so its key must still be present, even though its
 * value may be null. The timestamps stay raw strings.
 */
@Serializable
internal data class RetrievePaymentRequestResponseDto(
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("epos_instance_id")
    val eposInstanceId: String?,
    @SerialName("gateway_payment_id")
    val gatewayPaymentId: String? = null,
    val metadata: TransactionMetadataDto? = null,
    @SerialName("payment_request_id")
    val paymentRequestId: String,
    @SerialName("requested_amount")
    val requestedAmount: RequestedAmountDto,
    @SerialName("source_reference_id")
    val sourceReferenceId: String,
    val status: PaymentRequestStatusDto,
    @SerialName("status_reason")
    val statusReason: PaymentRequestStatusReasonDto? = null,
    @SerialName("store_id")
    val storeId: String,
    @SerialName("terminal_id")
    val terminalId: String,
    @SerialName("updated_at")
    val updatedAt: String,
)
