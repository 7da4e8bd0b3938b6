/*
 * Models the JSON body of a refund response, mapping snake_case keys onto the outer DTO, whose
 * nested Dcc, Status and StatusReason types describe currency conversion and outcome. The dcc
 * field and StatusReason use custom serializers in place of generated ones.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.RefundDccOrNullSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.RefundResponseStatusReasonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * transactionId and status are non-null, so a JSON null in either fails decoding; only dcc has a
 * default, which is null.
 */
@Serializable
data class RefundPaymentResponseDto(
    @SerialName("transaction_id") val transactionId: String,
    val status: Status,
    @SerialName("status_reason") val statusReason: StatusReason?,
    @SerialName("created_at") val createdAt: String?,
    @Serializable(with = RefundDccOrNullSerializer::class)
    @SerialName("dcc") val dcc: Dcc? = null,
) {

    /**
     * Every Dcc field defaults to null, so an empty object decodes to a Dcc with all fields null;
     * rates and markups stay as strings.
     */
    @Serializable
    data class Dcc(
        @SerialName("cardholder_amount") val cardholderAmount: CardholderAmount? = null,
        @SerialName("conversion_rate") val conversionRate: String? = null,
        @SerialName("markup") val markup: String? = null,
        @SerialName("ecb_markup") val ecbMarkup: String? = null,
    ) {
        @Serializable
        data class CardholderAmount(
            @SerialName("amount") val amount: Long? = null,
            @SerialName("currency") val currency: String? = null,
        )
    }

    /**
     * This enum has no serializer of its own, so it is encoded by constant name and the JSON value
     * must match a name exactly.
     */
    enum class Status {
        SUCCESS, FAILURE, PENDING
    }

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
        OTHER
    }
}
