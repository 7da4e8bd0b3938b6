package com.belrono.unifiedepossdk.aio

import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi

/**
 * Entry point to the AIO features; both API getters may return null, which callers must handle.
 */
interface AllInOneSDK {
    /**
     * Sets up the transactions API, or returns `null` if it is not available.
     *
     * @param allowPaymentAppTips whether the payment app's tip screen is allowed
     */
    fun setupTransactionsApi(skipApprovedScreen: Boolean = false, allowPaymentAppTips: Boolean = true, showReceiptOptionsOnPaymentApp: Boolean = false): TeyaCommonTransactionsApi?
    fun getPrintingApi(): AioReceiptPrintingApi?
    fun isAvailable(): Boolean
}
