/*
 * Passes a refund's outcome for one payment id to a listener by launching a coroutine on the
 * transactions API's scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

internal class RefundResultSubscriptionImpl(
    private val transactionsApi: TeyaPosLinkTransactionsApiImpl,
    private val paymentId: GatewayPaymentId,
    val deferredResult: CompletableDeferred<RefundResultSubscription.ResultDetails>,
) : RefundResultSubscription {
    /**
     * Each call launches a separate coroutine on mainImmediate that runs the block from
     * refundResultSubscribeBlock, built with this subscription and the listener.
     */
    override fun subscribe(listener: RefundResultSubscription.RefundResultListener) {
        transactionsApi.scope.launch(
            transactionsApi.dispatchers.mainImmediate,
            block = refundResultSubscribeBlock(this, transactionsApi, paymentId, listener)
        )
    }
}
