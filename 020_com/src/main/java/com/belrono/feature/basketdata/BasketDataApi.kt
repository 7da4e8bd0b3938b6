package com.belrono.feature.basketdata

/**
 * Public contract of feature:basket-data: purchase, purchase-transaction,
 * purchase-refund and receipt-series operations.
 */
interface BasketDataApi {

    /**
     * Create a purchase on the Basket Data side.
     *
     * @param eposInstanceId Optional EPOS device identifier.
     */
    suspend fun createPurchase(
        storeId: String,
        purchaseData: PurchaseData,
        totalAmount: Int,
        externalRefId: String?,
        currency: String,
        eposInstanceId: String? = null,
        originHeaders: Map<String, String> = emptyMap(),
    ): PurchaseId

    /** Register the payment transaction for a purchase. */
    suspend fun purchaseTransaction(
        purchaseId: String,
        totalAmount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>,
        paymentMethod: PurchasePaymentMethod,
    ): BasketTransactionId

    /**
     * Refund a previous purchase transaction.
     *
     * @param allocatedLineItems Optional line-item allocation for item-based
     *        refunds.
     * @param receiptNumber Optional receipt number for the refund.
     */
    suspend fun purchaseRefund(
        purchaseTransactionId: PurchaseTransactionId,
        amount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>?,
        receiptNumber: String? = null,
    ): BasketTransactionId

    /**
     * Register a receipt device code for a POS terminal.
     *
     * @param storeId GUID of the business location (store) the terminal
     *        belongs to.
     * @param deviceIdentifier Identifier of the physical device.
     * @return The registered device code.
     */
    suspend fun registerReceiptDeviceCode(
        storeId: String,
        deviceIdentifier: String,
    ): String

    /**
     * Fetch a receipt counter for each supplied prefix.
     *
     * @param storeId GUID of the business location (store) the prefixes are
     *        valid for.
     * @param prefixes One or more receipt prefixes.
     * @return Map of prefix to counter.
     */
    suspend fun getReceiptSeriesCounters(
        storeId: String,
        prefixes: List<String>,
    ): Map<String, Long>
}
