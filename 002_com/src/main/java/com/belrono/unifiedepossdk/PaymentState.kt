package com.belrono.unifiedepossdk

@Suppress("unused")
enum class PaymentState(val isFinal: Boolean) {
    Pending(false), //waiting for terminal user action
    New(false), //payment created
    InProgress(false), //payment in progress
    Cancelling(false), //Cancellation of the ongoing payment in progress.
    Canceled(true), //payment was canceled
    Successful(true), //this is a final state
    ProcessingFailed(true), //this is a final state
    CommunicationFailed(true), //payment state can't be retrieved
    ;
}
