package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.CancellationResult

// The action a cancellation takes for a given payment state: answer right away with a
// [CancellationResult], or request cancellation of the payment request with the given id.
internal sealed interface CancelAction {
    data class Sync(val result: CancellationResult) : CancelAction
    /**
     * Async holds a non-null id, so it is built only once a payment request id exists.
     */
    data class Async(val paymentRequestId: String) : CancelAction
}
