package com.belrono.unifiedepossdk.poslink

import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.TeyaTransactions
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext

/**
 * Payment-lifecycle capability for Poslink SDK. Extends the generic
 * [TeyaTransactions] capability surface with a [TabPaymentContext] parameter on
 * [makePayment].
 *
 * Tab-lifecycle operations (open / list / get / close tabs) live on [PosLinkTabs].
 */
public interface PosLinkTransactions : TeyaTransactions {
  /**
   * Makes a payment, optionally linked to a tab through [tabContext].
   *
   * When [tabContext] is `null` the payment is a standalone (non-tab) payment.
   */
  public fun makePayment(
    transactionId: String,
    amount: Int,
    currency: String,
    tip: Int?,
    purchaseData: PurchaseData? = null,
    tabContext: TabPaymentContext? = null,
  ): PaymentHandle
}
