package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body that contains only the fields that changed
 * in the payment request.
 *
 * All properties are nullable and default to null, so only
 * the updated fields will be present.
 */
@Serializable
internal data class DiffPaymentRequestResponseDto(
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("epos_instance_id")
    val eposInstanceId: String? = null,
    @SerialName("gateway_payment_id")
    val gatewayPaymentId: String? = null,
    val metadata: TransactionMetadataDto? = null,
    @SerialName("payment_request_id")
    val paymentRequestId: String? = null,
    @SerialName("requested_amount")
    val requestedAmount: RequestedAmountDto? = null,
    @SerialName("merchant_reference")
    val merchantReference: String? = null,
    val status: PaymentRequestStatusDto? = null,
    @SerialName("progress_status")
    @Serializable(with = ProgressStatusDtoSerializer::class)
    val progressStatus: ProgressStatusDto? = null,
    @SerialName("status_reason")
    @Serializable(with = PaymentRequestStatusReasonDtoSerializer::class)
    val statusReason: PaymentRequestStatusReasonDto? = null,
    @SerialName("store_id")
    val storeId: String? = null,
    @SerialName("terminal_id")
    val terminalId: String? = null,
    @SerialName("transaction_timestamp")
    val transactionTimestamp: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
