package com.belrono.feature.basketdata

/**
 * Id the basket-data API gives a purchase transaction or refund; it is sent on as basket_transaction_id.
 */
@JvmInline
value class BasketTransactionId(val value: String)
