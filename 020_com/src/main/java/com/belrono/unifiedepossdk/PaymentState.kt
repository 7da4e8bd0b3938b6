/*
 * Models a payment's lifecycle from creation to an outcome, with isFinal marking the states after
 * which it no longer changes.
 */
package com.belrono.unifiedepossdk

/**
 * isFinal is false for Pending, New, InProgress and Cancelling, and true for Canceled, Successful,
 * ProcessingFailed and CommunicationFailed. Callers can test the flag instead of listing terminal
 * states themselves.
 */
enum class PaymentState(val isFinal: Boolean) {
    /**
     * Payment just created, waiting for device selection/linking.
     */
    Pending (isFinal = false),

    /**
     * Required device selected/linked, waiting for in progress state.
     */
    New (isFinal = false),

    /**
     * Payment is in progress.
     */
    InProgress (isFinal = false),

    /**
     * Cancellation has been requested, waiting for device confirmation.
     */
    Cancelling (isFinal = false),

    /**
     * Payment cancelled.
     */
    Canceled(isFinal = true),

    /**
     * Payment successful.
     */
    Successful(isFinal = true),

    /**
     * Payment processing failed.
     */
    ProcessingFailed(isFinal = true),

    /**
     * Communication failed.
     */
    CommunicationFailed(isFinal = true),
}
