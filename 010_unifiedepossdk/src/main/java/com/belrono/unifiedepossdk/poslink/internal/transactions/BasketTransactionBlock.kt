/*
 * Chains purchase creation (with retries) and purchase-transaction creation inside
 * coroutineBinding, so the first Err from either step ends the block and becomes the returned
 * Result.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.coroutines.coroutineBinding
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData

context(TeyaPosLinkTransactionsApiImpl)
private suspend fun createBasketTransaction(
    purchaseData: PurchaseData,
    currencyAmount: Int,
    transactionId: String,
    currencyCode: String
) = coroutineBinding {
    val purchaseId = createPurchaseRetrying(purchaseData, currencyAmount, transactionId, currencyCode).bind()
    // Reached only when purchase creation succeeded; the same amount, currency and transactionId
    // feed this second step.
    val basketTransactionId: BasketTransactionId = makePurchaseTransaction(
        purchaseId = purchaseId,
        paymentAmount = currencyAmount,
        currency = currencyCode,
        purchaseData = purchaseData,
        paymentTransactionId = transactionId
    ).bind()
    basketTransactionId
}
