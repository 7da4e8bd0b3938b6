/*
 * Holds one payment request record decoded from JSON with kotlinx.serialization, mapping each
 * snake_case key to a camelCase property through @SerialName. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves that property null instead of failing
 * decoding.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * progress_status and status_reason are decoded by the custom serializers named on them. status,
 * metadata and requestedAmount use their own types' serializers, and metadata and status keep
 * their property names as JSON keys.
 */
@Serializable

internal data class DiffPaymentRequestResponseDto (

    @SerialName(value = "created_at")
    val createdAt: String? = null,

    @SerialName(value = "epos_instance_id")
    val eposInstanceId: String? = null,

  @SerialName(value = "gateway_payment_id")
  val gatewayPaymentId: String? = null,

  val metadata: TransactionMetadataDto? = null,

  @SerialName(value = "payment_request_id")
  val paymentRequestId: String? = null,

  @SerialName(value = "requested_amount")
  val requestedAmount: RequestedAmountDto? = null,

  @SerialName(value = "merchant_reference")
  val merchantReference: String? = null,

  val status: PaymentRequestStatusDto? = null,

  @SerialName(value = "progress_status")
  @Serializable(with = ProgressStatusDtoSerializer::class)
  val progressStatus: ProgressStatusDto? = null,

  @SerialName(value = "status_reason")
  @Serializable(with = PaymentRequestStatusReasonDtoSerializer::class)
  val statusReason: PaymentRequestStatusReasonDto? = null,

    @SerialName(value = "store_id")
    val storeId: String? = null,

    @SerialName(value = "terminal_id")
    val terminalId: String? = null,

    @SerialName(value = "transaction_timestamp")
    val transactionTimestamp: String? = null,

    @SerialName(value = "updated_at")
    val updatedAt: String? = null,
)
