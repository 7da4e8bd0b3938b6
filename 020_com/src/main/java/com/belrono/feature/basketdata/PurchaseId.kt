package com.belrono.feature.basketdata

/**
 * Id the basket-data API gives a created purchase.
 */
@JvmInline
value class PurchaseId(val value: String)
