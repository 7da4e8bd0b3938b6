package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.DiffPaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto

/**
 * Represents one update event for a request state.
 */
internal sealed interface PaymentRequestUpdateEvent {
    /**
     * Represents a refreshed candidate for the payment request full representation, based on the contents
     * provided by the SSE stream so far.
     */
    data class FullObject(val value: RetrievePaymentRequestResponseDto): PaymentRequestUpdateEvent

    /**
     * Represents an incremental update for the payment request.
     */
    data class Diff(val value: DiffPaymentRequestResponseDto): PaymentRequestUpdateEvent

    /**
     * Represents an ongoing request whose details cannot be computed at this time because not all
     * necessary information is available yet.
     */
    data object ProgressDetailsUnavailable : PaymentRequestUpdateEvent
}
