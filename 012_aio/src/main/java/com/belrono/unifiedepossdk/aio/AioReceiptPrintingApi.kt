package com.belrono.unifiedepossdk.aio

import com.belrono.unifiedepossdk.PrintingStatusSubscription
import com.belrono.unifiedepossdk.TeyaCommonPrintingApi
import com.belrono.unifiedepossdk.models.GatewayTransactionId

/**
 * Printing API to print receipts using the integrated printer on the AIO hardware.
 */
interface AioReceiptPrintingApi : TeyaCommonPrintingApi {
    /**
     * Prints a transaction receipt for a given transaction ID.
     *
     * @receiptType: defines whether it's the merchant or customer version of the receipt to print.
     * @returns the subscription to the result of the printing process: see [PrintingStatusSubscription].
     */
    fun printTransactionReceipt(transactionId: GatewayTransactionId, receiptType: ReceiptType): PrintingStatusSubscription

    /**
     * Indicates whether a printer is available to print or not.
     *
     * @param onResult receives `true` if a printer is available, `false` otherwise.
     */
    fun hasPrinter(onResult: (Boolean) -> Unit)

    /**
     * The type of receipt to print.
     */
    enum class ReceiptType {
        /**
         * The copy of the receipt the merchant should retain for their records.
         */
        Merchant,

        /**
         * The copy of the receipt to give to the customer.
         */
        Customer
    }
}
