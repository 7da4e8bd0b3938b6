package com.belrono.unifiedepossdk

/**
 * Outcome of a cancel request, carried inside CancellationResultInfo; only CancellingPayment
 * reports a cancellation under way.
 */
@Suppress("unused")
enum class CancellationResult {

    //A terminal was not properly set up to make a cancellation. (internal error)
    PaymentNotYetCreated,

    //Cancellation of the ongoing payment in progress.
    CancellingPayment,

    //The request to cancel the payment came too late. The payment is already finished.
    PaymentAlreadyFinished,

    //An error occurred while communicating with the terminal.
    NetworkError,

    //Unknown server communication error. (internal error)
    UnexpectedServerCommunicationError,

    // Cancellation of the transaction is not supported
    NotSupported
}
