/*
 * Holds a payment request's state as decoded from JSON by kotlinx.serialization, with each
 * property bound to its snake_case key through @SerialName. It carries identifiers, amount,
 * status, progress and timestamps, and the two status-detail fields are read by their own
 * serializers.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, every property without a default must be present or decoding fails.
 * This includes eposInstanceId and requestedAmount, which accept an explicit null but not an
 * absent key. Properties declared "= null" may be omitted. progressStatus and statusReason are
 * parsed by the named custom serializers instead of generated ones. Timestamps stay raw Strings
 * and are not parsed here.
 */
@Serializable
internal data class RetrievePaymentRequestResponseDto(
    @SerialName("created_at") val createdAt: String,
    @SerialName("epos_instance_id") val eposInstanceId: String?,
    @SerialName("gateway_payment_id") val gatewayPaymentId: String? = null,
    val metadata: TransactionMetadataDto? = null,
    @SerialName("payment_request_id") val paymentRequestId: String,
    @SerialName("requested_amount") val requestedAmount: RequestedAmountDto?,
    @SerialName("merchant_reference") val merchantReference: String,
    val status: PaymentRequestStatusDto,
    @Serializable(ProgressStatusDtoSerializer::class)
    @SerialName("progress_status") val progressStatus: ProgressStatusDto? = null,
    @Serializable(PaymentRequestStatusReasonDtoSerializer::class)
    @SerialName("status_reason") val statusReason: PaymentRequestStatusReasonDto? = null,
    @SerialName("store_id") val storeId: String,
    @SerialName("terminal_id") val terminalId: String,
    @SerialName("transaction_timestamp") val transactionTimestamp: String? = null,
    @SerialName("updated_at") val updatedAt: String,
)
