/*
 * Models an ongoing payment as a StateFlow of PaymentStateDetails, with extensions that read it
 * until a final state: one relays each state and then completes, and the other suspends and
 * returns the first final state.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.TransactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile

public interface PaymentHandle {
    public val transactionType: TransactionType

    /**
     * Cancels the payment, if cancellable.
     *
     * See [PaymentHandle.state] for getting updated on progress.
     *
     * Make visit to [CancellationResultInfo] for up-to-date meanings.
     */
    public suspend fun cancel(): CancellationResultInfo

    public val state: StateFlow<PaymentStateDetails>
}

/**
 * Continuously emits the [PaymentStateDetails] until the state is final.
 */
public fun PaymentHandle.stateUntilCompletion(): Flow<PaymentStateDetails> =
    state.transformWhile {
        emit(it)
        // Emitting before this check means the final state still reaches collectors before the
        // flow ends.
        !it.isFinal()
    }

/**
 * Suspends until the payment has completed.
 */
public suspend fun PaymentHandle.awaitCompletion(): PaymentStateDetails =
    state.first { stateDetails -> stateDetails.isFinal() }
