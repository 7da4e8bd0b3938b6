package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Payment request targeted to an existing tab.
 */
data class TabPayRequest(
    val tabContext: TabPaymentContext,
    val amount: Int,
    val currency: String
)
