/*
 * Maps a JSON payment request object with snake_case keys onto a Kotlin data class for
 * kotlinx.serialization. Properties without a SerialName annotation, metadata and status, are read
 * under their own names. The nested amount and metadata objects decode through their own
 * serializable types.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that leaves out any key still decodes, with that
 * property set to null. Values present for progress_status and status_reason are parsed by the
 * named custom serializers rather than the generated ones.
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
    val updatedAt: String? = null,
    @SerialName("local_state_version")
    val localStateVersion: Long? = null,
    @SerialName("local_payment_request_id")
    val localPaymentRequestId: String? = null,
)
