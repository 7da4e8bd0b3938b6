package com.belrono.unifiedepossdk.ktx

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.PrintingStatusSubscription
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a Flow that emits PaymentStateDetails and completes when payment reaches a final state
 * or the subscription reports that it was unsubscribed.
 * @return Flow<PaymentStateSubscription.PaymentStateDetails>
 */
public fun PaymentStateSubscription.paymentStateKtxFlow(): Flow<PaymentStateSubscription.PaymentStateDetails> =
    callbackFlow {
        val listener = object : PaymentStateSubscription.PaymentStateChangeListener {
            override fun onPaymentStateChanged(state: PaymentStateSubscription.PaymentStateDetails) {
                // Send before closing so the final state still reaches collectors. Closing first
                // would drop it. The UNLIMITED buffer merges into this channel, so the send does
                // not block the callback thread.
                trySendBlocking(state)
                if(state.isFinal || state.wasUnsubscribed){
                    /**
                     * Close flow, as soon as we receive a final state.
                     */
                    channel.close()
                }
            }
        }

        subscribe(listener)
        // callbackFlow requires awaitClose. It runs when the channel closes or the collector
        // cancels, so the listener is removed in both cases.
        awaitClose {
            unsubscribe(listener)
        }
    }
        .buffer(Channel.UNLIMITED)


/**
 * Cancels a payment.
 * @return CancellationResultInfo with details about cancellation.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public suspend fun PaymentStateSubscription.cancelPaymentKtx(): PaymentStateSubscription.CancellationResultInfo? {

    // suspendCoroutine ignores cancellation, so the caller stays suspended until the callback
    // fires. A second callback would throw IllegalStateException because a continuation resumes
    // only once.
    return suspendCoroutine { continuation ->
        cancelPayment { result ->
            /**
             * Immediately resume the coroutine with the result
             */
            continuation.resume(result)
        }
    }
}

/**
 * Creates a Flow that emits PrintStateDetails and completes when printing is in final state
 * @return Flow<PrintStateDetails>
 */
public fun PrintingStatusSubscription.printingStateKtxFlow(): Flow<PrintStateDetails> =
    callbackFlow {
        val listener = object : PrintingStatusSubscription.Listener {
            override fun onPrintingStateChanged(printStateDetails: PrintStateDetails) {
                // Emitted before close so the final print state is delivered.
                trySendBlocking(printStateDetails)
                if (printStateDetails.status.isFinal()) {
                    /**
                     * Close flow, as soon as we receive a final state.
                     */
                    channel.close()
                }
            }
        }

        subscribe(listener)
        awaitClose {
            unsubscribe(listener)
        }
    }
        .buffer(Channel.UNLIMITED)
