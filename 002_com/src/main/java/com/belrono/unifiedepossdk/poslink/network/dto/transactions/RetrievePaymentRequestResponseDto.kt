package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.ProgressStatusDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object representing the response from retrieving a payment request
 *
 * Serialized property names use snake_case while the Kotlin properties
 * follow Kotlin naming conventions.
 */
@Serializable
data class RetrievePaymentRequestResponseDto(
    /**
     * Timestamp when the payment request was created
     */
    @SerialName("created_at")
    val createdAt: String,

    /**
     * EPOS instance identifier
     */
    @SerialName("epos_instance_id")
    val eposInstanceId: String?,

    /**
     * Gateway payment reference identifier (if applicable)
     */
    @SerialName("gateway_payment_id")
    val gatewayPaymentId: String? = null,

    /**
     * Optional metadata associated with the transaction
     */
    val metadata: TransactionMetadataDto? = null,

    /**
     * Payment request identifier
     */
    @SerialName("payment_request_id")
    val paymentRequestId: String,

    /**
     * Requested amount details
     */
    @SerialName("requested_amount")
    val requestedAmount: RequestedAmountDto?,

    /**
     * Merchant's reference identifier for tracking
     */
    @SerialName("merchant_reference")
    val merchantReference: String,

    /**
     * Current status of the payment request
     */
    val status: PaymentRequestStatusDto,

    /**
     * Optional progress status indicating the current state of the payment request
     */
    @SerialName("progress_status")
    @Serializable(with = ProgressStatusDtoSerializer::class)
    val progressStatus: ProgressStatusDto? = null,

    /**
     * Reason for the current status
     */
    @SerialName("status_reason")
    @Serializable(with = PaymentRequestStatusReasonDtoSerializer::class)
    val statusReason: PaymentRequestStatusReasonDto? = null,

    /**
     * Store identifier
     */
    @SerialName("store_id")
    val storeId: String,

    /**
     * Terminal identifier
     */
    @SerialName("terminal_id")
    val terminalId: String,

    /**
     * Transaction timestamp
     */
    @SerialName("transaction_timestamp")
    val transactionTimestamp: String? = null,

    /**
     * Timestamp when the payment request was last updated
     */
    @SerialName("updated_at")
    val updatedAt: String
)
