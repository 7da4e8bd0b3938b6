package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData

/**
 * Creates a purchase, then the purchase transaction for it, and returns the resulting basket
 * transaction id. Stops at the first step that fails and returns its error.
 */
internal suspend fun PosLinkTransactionsImpl.getBasketTransactionIdRetrying(
    purchaseData: PurchaseData,
    totalAmount: Int,
    transactionId: String,
    currency: String,
    storeId: String,
): Result<BasketTransactionId, AcquiringSdkError> = coroutineBinding {
    val purchaseId = createPurchaseRetrying(
        purchaseData,
        totalAmount,
        transactionId,
        currency,
        storeId,
    ).bind()

    // Runs only once a purchase id exists. An error from bind() ends the block, so no transaction
    // is made for a failed purchase. Arguments are ordered differently from the call above.
    val basketId = makePurchaseTransaction(
        purchaseId,
        totalAmount,
        currency,
        purchaseData,
        transactionId,
    ).bind()

    // coroutineBinding wraps this value in Ok.
    basketId
}
