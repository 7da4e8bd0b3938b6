/*
 * Describes the decoded refund response: the transaction id, an outcome status, and an optional
 * reason and creation time. kotlinx.serialization maps its snake_case JSON keys to these
 * properties. Status is decoded by constant name, and StatusReason is decoded by its own
 * serializer.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.RefundResponseStatusReasonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundPaymentResponseDto(
    @SerialName("transaction_id")
    val transactionId: String,
    val status: Status,
    @SerialName("status_reason")
    val statusReason: StatusReason?,
    @SerialName("created_at")
    val createdAt: String?,
) {
    enum class Status {
        SUCCESS,
        FAILURE,
        PENDING,
    }

    /**
     * The serializer named here maps each incoming string to a constant, so the JSON text need not
     * match these names.
     */
    @Serializable(with = RefundResponseStatusReasonSerializer::class)
    enum class StatusReason {
        ACCOUNT_INVALID,
        CANNOT_VALIDATE_AUTHENTICATION,
        CARD_COUNT_EXCEEDED,
        CARD_DECLINED,
        CARD_EXPIRED,
        CARD_LIMIT_EXCEEDED,
        CARD_NOT_ACTIVE,
        DISABLED_ACCOUNT,
        DO_NOT_HONOR,
        ECOM_NEGATIVE_CARD_AUTHENTICATION_VERIFICATION,
        EXCEEDS_AMOUNT_LIMIT,
        FORMAT_ERROR,
        INCORRECT_CARD_AUTHENTICATION,
        INSUFFICIENT_FUNDS,
        INVALID_CARD_NUMBER,
        INVALID_TRANSACTION,
        ISSUER_DECLINED,
        LOST_OR_STOLEN,
        MERCHANT_CONFIGURATION,
        PIN_LIMIT_EXCEEDED,
        PROCESSOR_UNAVAILABLE,
        RESTRICTED_CARD,
        SCA_PIN_REQUIRED,
        SCA_REQUIRED,
        SUSPECTED_FRAUD,
        TEMPORARY_ISSUE_RETRY,
        TIMEOUT,
        TRANSACTION_NOT_ALLOWED,
        UNABLE_TO_ROUTE_TRANSACTION,
        UNSUPPORTED_ISSUER,
        NEGATIVE_BALANCE_LIMIT,
        OTHER,
    }
}
