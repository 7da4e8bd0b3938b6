package com.belrono.feature.basketdata

/**
 * Id of the payment whose purchase transaction is refunded.
 */
@JvmInline
value class PurchaseTransactionId(val value: String)
