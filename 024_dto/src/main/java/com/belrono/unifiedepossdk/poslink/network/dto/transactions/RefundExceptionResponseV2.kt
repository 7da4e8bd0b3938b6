package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.RefundErrorCodeSerializer
import kotlinx.serialization.Serializable

/**
 * code has no default, so a body without it fails to decode, while a missing description decodes
 * as null. Code values are read through RefundErrorCodeSerializer rather than the default enum
 * serializer, so new or renamed constants need matching handling there.
 */
@Serializable
data class RefundExceptionResponseV2(
    val code: Code,
    val description: String? = null
) {

    /**
     * Error codes of a refund error response.
     */
    @Serializable(with = RefundErrorCodeSerializer::class)
    enum class Code {
        /** Request parameters are incorrect or malformed */
        BAD_REQUEST,

        /** Authentication failed or missing */
        UNAUTHORISED,

        /** Access denied */
        FORBIDDEN,

        /** Resource not found */
        NOT_FOUND,

        UNKNOWN,

        /** Internal server error */
        INTERNAL_SERVER_ERROR,

        /** No transaction found to refund */
        TRANSACTION_NOT_FOUND,

        /** Negative account balance limit */
        NEGATIVE_BALANCE_LIMIT,

        /** Card is reported lost or stolen */
        LOST_OR_STOLEN,

        /** Card blocked */
        BLOCKED_CARD,

        /** Transaction cannot be reversed */
        TRANSACTION_CANNOT_BE_REVERSED,

        /** Refund service is unavailable */
        SERVICE_UNAVAILABLE,

        /** Idempotence key not found */
        IDEMPOTENCE_KEY_NOT_FOUND,

        /** Unsupported payment scheme */
        UNSUPPORTED_SCHEME,

        /** Pre-authorized transactions not supported for refund */
        PRE_AUTH_UNSUPPORTED_SCHEME,

        /** Amount too small */
        AMOUNT_TOO_SMALL,

        /** Invalid challenge */
        INVALID_CHALLENGE,

        /** Transaction not allowed */
        TRANSACTION_NOT_ALLOWED
    }
}
