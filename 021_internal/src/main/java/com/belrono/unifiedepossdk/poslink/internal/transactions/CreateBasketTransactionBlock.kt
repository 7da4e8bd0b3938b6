// CoroutineBindingScopeImpl is internal to kotlin-result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScopeImpl
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * A suspend CoroutineScope function that creates a purchase, then runs the purchase transaction
 * with the returned purchase id; an Err from either call ends the block early through bind.
 */
internal class CreateBasketTransactionBlock(
    private val scopeHolder: Ref.ObjectRef<CoroutineBindingScopeImpl<Any?>>,
    private val transactionsApi: TeyaPosLinkTransactionsApiImpl,
    private val purchaseData: PurchaseData,
    private val totalAmount: Int,
    private val transactionId: String,
    private val currency: String,
    private val store: Store
) : suspend CoroutineScope.() -> Result<BasketTransactionId, Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<BasketTransactionId, Any?> {
        val receiver = CoroutineBindingScopeImpl<Any?>(scope)
        // The new binding scope goes into the shared holder before any bind runs, so whoever holds
        // the same ref can reach the scope the failures go through.
        scopeHolder.element = receiver
        return with(receiver) {
            // bind unwraps the purchase id; on Err the block stops here and
            // makePurchaseTransaction is never called.
            val purchaseId = transactionsApi.createPurchaseRetrying(
                purchaseData = purchaseData,
                totalAmount = totalAmount,
                transactionId = transactionId,
                currency = currency,
                store = store
            ).bind()
            // The transaction's bound value is wrapped in Ok again, so any Err result comes only
            // from a failed bind.
            Ok(
                transactionsApi.makePurchaseTransaction(
                    purchaseId = purchaseId,
                    totalAmount = totalAmount,
                    currency = currency,
                    purchaseData = purchaseData,
                    transactionId = transactionId
                ).bind()
            )
        }
    }
}
