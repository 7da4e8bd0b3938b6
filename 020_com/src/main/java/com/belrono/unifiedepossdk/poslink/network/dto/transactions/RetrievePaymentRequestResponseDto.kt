/*
 * Models the JSON body returned when a payment request is retrieved, mapping its snake_case keys
 * onto Kotlin properties through kotlinx.serialization. Three enum-like fields go through their
 * own serializer classes instead of the default enum handling.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.TransactionTypeDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default must appear in the JSON or decoding fails; eposInstanceId,
 * paymentRequestId and requestedAmount must also be present, though their value may be null.
 * Properties with a null default can be left out and become null. Timestamps stay as raw strings.
 */
@Serializable
internal data class RetrievePaymentRequestResponseDto(
    @SerialName("created_at") val createdAt: String,
    @SerialName("epos_instance_id") val eposInstanceId: String?,
    @SerialName("gateway_payment_id") val gatewayPaymentId: String? = null,
    val metadata: TransactionMetadataDto? = null,
    @SerialName("payment_request_id") val paymentRequestId: String?,
    @SerialName("requested_amount") val requestedAmount: RequestedAmountDto?,
    @SerialName("merchant_reference") val merchantReference: String,
    val status: PaymentRequestStatusDto,
    @SerialName("transaction_type")
    @Serializable(with = TransactionTypeDtoSerializer::class)
    val transactionType: TransactionTypeDto? = null,
    @SerialName("progress_status")
    @Serializable(with = ProgressStatusDtoSerializer::class)
    val progressStatus: ProgressStatusDto? = null,
    @SerialName("status_reason")
    @Serializable(with = PaymentRequestStatusReasonDtoSerializer::class)
    val statusReason: PaymentRequestStatusReasonDto? = null,
    @SerialName("store_id") val storeId: String,
    @SerialName("terminal_id") val terminalId: String,
    @SerialName("transaction_timestamp") val transactionTimestamp: String? = null,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("local_state_version") val localStateVersion: Long? = null,
    @SerialName("local_payment_request_id") val localPaymentRequestId: String? = null,
)
