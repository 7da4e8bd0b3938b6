/*
 * Delivers the outcome of one refund to a listener once it is known. Each subscribe call launches
 * a coroutine in the shared scope of the transactions implementation. That coroutine waits for the
 * deferred result, records a success or failure analytics event, and then hands the result to the
 * listener.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RefundResultSubscriptionImpl(
    private val impl: TeyaPosLinkTransactionsApiImpl,
    private val paymentId: GatewayPaymentId,
    private val deferredResult: CompletableDeferred<RefundResultSubscription.ResultDetails>
) : RefundResultSubscription {

    override fun subscribe(listener: RefundResultSubscription.RefundResultListener) {
        // Main.immediate means the analytics call and the listener run on the main thread.
        impl.scope.launch(Dispatchers.Main.immediate) {
            val result = deferredResult.await()
            when (result.result) {
                RefundResultSubscription.Result.Success ->
                    impl.analytics.refundSuccessful(result.gatewayRefundId?.id ?: "", paymentId.id)

                else ->
                    impl.analytics.refundFailed(paymentId.id, result.result)
            }
            listener.onRefundResult(result)
        }
    }
}
