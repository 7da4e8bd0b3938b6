/*
 * Refunds a gateway payment and completes the caller's deferred with the result. When allocated
 * line items are given, the matching basket purchase is refunded first. The basket transaction id
 * from that step, or null, is then passed to the payment refund.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getOrElse
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseTransactionId
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import kotlinx.coroutines.CompletableDeferred

context(TeyaPosLinkTransactionsApiImpl)
private suspend fun refundPaymentBlock(
    allocatedLineItems: List<AllocatedLineItem>?,
    deferredResult: CompletableDeferred<RefundResultSubscription.ResultDetails>,
    paymentId: GatewayPaymentId,
    currencyAmount: Int,
    currencyCode: String
) {
    // The basket refund is only attempted when line items were given; a failure is logged and the refund goes on without it
    val basketTransactionId: BasketTransactionId? = allocatedLineItems?.let {
        // runSuspendCatching turns an exception thrown by the basket API into an Err, and the
        // gateway payment id is reused as the original purchase transaction id.
        runSuspendCatching {
            basketDataApi.purchaseRefund(
                originalTransactionId = PurchaseTransactionId(paymentId.id),
                paymentAmount = currencyAmount,
                currency = currencyCode,
                lineItems = it
            )
        }.getOrElse { ex ->
            logger.i("PosLinkEposIntegration | refund transactionId = ${paymentId.id}, failed to refund basket = $ex")
            null
        }
    }

    // basketTransactionId is null here when no line items were given or the basket refund failed;
    // the converted refund result completes the deferred.
    deferredResult.complete(
        makeRefundInternal(paymentId, currencyAmount, basketTransactionId).toRefundResult()
    )
}
