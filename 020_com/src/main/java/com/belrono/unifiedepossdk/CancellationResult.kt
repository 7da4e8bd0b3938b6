/*
 * Lists the outcomes a caller can get when asking to cancel a payment. CancellationResultInfo
 * wraps these values together with an optional debug message.
 */
package com.belrono.unifiedepossdk

/**
 * Declaration order sets each value's ordinal and compareTo, so reordering the values changes
 * both.
 */
enum class CancellationResult {
    /**
     *  Canceling a payment can only be initiated once a payment record has been created in the epos and paymentId propagated into the UI.
     */
    PaymentNotYetCreated,

    /**
     * The request to cancel has been accepted, with cancellation occurring asynchronously.
     */
    CancellingPayment,

    /**
     * The payment is already in a final state and cannot be cancelled.
     */
    PaymentAlreadyFinished,

    /**
     * Network error occurred when contacting the backend.
     */
    NetworkError,

    /**
     * Unexpected error communicating with the server, retrying may not help.
     */
    UnexpectedServerCommunicationError,

    /**
     * Payment cancellation is not supported by the current implementation.
     */
    NotSupported
}
