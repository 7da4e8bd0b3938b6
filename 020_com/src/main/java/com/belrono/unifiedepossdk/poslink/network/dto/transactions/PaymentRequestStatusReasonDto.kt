package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.PaymentRequestStatusReasonDtoSerializer
import kotlinx.serialization.Serializable

/** Why a payment request has its status; names the API does not know decode to UNKNOWN. */
@Serializable(with = PaymentRequestStatusReasonDtoSerializer::class)
internal enum class PaymentRequestStatusReasonDto {
    CANCELLED_BY_EPOS,
    CANCELLED_BY_USER,
    EXPIRED,
    TERMINAL_UNREACHABLE,
    NOTIFICATION_EXPIRED,
    SUPERSEDED_BY_NEW_TRANSACTION,
    FEATURE_NOT_ACTIVATED_UNREFERENCED_REFUNDS,
    TRANSACTION_ALREADY_IN_PROGRESS,
    UNSUPPORTED_CURRENCY,
    DECLINED_ONLINE,
    DECLINED_OFFLINE,
    TIMEOUT,
    CONNECTION_ERROR,
    COMM_TIMEOUT,
    CARD_PROCESSING_ERROR,
    UNKNOWN,
}
