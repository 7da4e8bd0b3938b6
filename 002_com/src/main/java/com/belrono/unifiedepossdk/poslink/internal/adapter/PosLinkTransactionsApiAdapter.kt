/*
 * Exposes PosLink transactions through the PosLinkTransactionsApi interface, turning each
 * underlying call into a subscription for the caller. Payments and unreferenced refunds go
 * straight to transactions, and their results are wrapped in PaymentStateSubscriptionAdapter along
 * with the shared scope and dispatchers. A referenced refund runs in a coroutine on the injected
 * scope and stores its outcome in a CompletableDeferred. Listeners then receive that stored
 * outcome on the main-immediate dispatcher. Because all of this work runs in the injected scope,
 * cancelling that scope cancels pending refund coroutines and listener deliveries.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.RefundResultDetails
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.IntegrationType
import com.belrono.unifiedepossdk.poslink.PosLinkTransactions
import com.belrono.unifiedepossdk.poslink.PosLinkTransactionsApi
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PosLinkTransactionsApiAdapter(
  private val transactions: PosLinkTransactions,
  private val scope: CoroutineScope,
  private val dispatchers: CoroutineDispatchers
) : PosLinkTransactionsApi {

  override val type: IntegrationType = IntegrationType.PosLink

  /**
   * This overload without a tab context forwards to the full overload with tabContext set to null.
   */
  override fun makePayment(
    transactionId: String,
    amount: Int,
    currency: String,
    tip: Int?,
    purchaseData: PurchaseData?,
  ): PaymentStateSubscription =
    makePayment(
      transactionId = transactionId,
      amount = amount,
      currency = currency,
      tip = tip,
      purchaseData = purchaseData,
      tabContext = null,
    )

  /**
   * tabContext is passed unchanged as paymentContext.
   */
  override fun makePayment(
    transactionId: String,
    amount: Int,
    currency: String,
    tip: Int?,
    purchaseData: PurchaseData?,
    tabContext: TabPaymentContext?,
  ): PaymentStateSubscription =
    PaymentStateSubscriptionAdapter(
      transactions.makePayment(
        transactionId = transactionId,
        amount = amount,
        currency = currency,
        tip = tip,
        purchaseData = purchaseData,
        paymentContext = tabContext,
      ),
      parentScope = scope,
      dispatchers = dispatchers,
    )

  override fun makeUnreferencedRefund(
    transactionId: String,
    amount: Int,
    currency: String,
  ): PaymentStateSubscription = PaymentStateSubscriptionAdapter(
    transactions.makeUnreferencedRefund(
      transactionId = transactionId,
      amount = amount,
      currency = currency,
    ),
    parentScope = scope,
    dispatchers = dispatchers,
  )

  override fun refundPayment(
    paymentId: GatewayPaymentId,
    amount: Int,
    currency: String,
    allocatedLineItems: List<AllocatedLineItem>?,
  ): RefundResultSubscription {
    // The refund starts right away; subscribers receive the result once it is available.
    val result = CompletableDeferred<RefundResultDetails>()
    // No dispatcher is given here, so the refund runs in the scope's own context.
    scope.launch {
      val refundResult = transactions.refundPayment(
        gatewayPaymentId = paymentId,
        refundAmount = amount,
        refundCurrency = currency,
        allocatedLineItems = allocatedLineItems,
      )
      result.complete(refundResult)
    }
    return object : RefundResultSubscription {
      override fun subscribe(listener: RefundResultSubscription.RefundResultListener) {
        // Each subscribe starts its own coroutine, so every listener gets the same stored result,
        // whether it subscribes before or after the refund finishes.
        scope.launch(dispatchers.mainImmediate) {
          // If the refund has already completed, await returns at once.
          listener.onRefundResult(result.await())
        }
      }
    }
  }
}
