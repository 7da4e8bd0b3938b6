package com.belrono.unifiedepssdk.rpcmodels.payments

/**
 * Enum representing the various states of a payment.
 */
enum class PaymentState {
    /**
     * Ordinals follow this listing, so adding an entry mid-list shifts every later one.
     */
    PENDING,
    NEW,
    IN_PROGRESS,
    CANCELLING,
    CANCELED,
    SUCCESSFUL,
    PROCESSING_FAILED,
    COMMUNICATION_FAILED
}
