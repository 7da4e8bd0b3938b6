/*
 * Defines the request body for a payment-and-subscribe RPC call as a kotlinx.serialization data
 * class, named "makePaymentAndSubscribe" for serialization. The nested types form an optional
 * itemised breakdown carried alongside the amount: PurchaseData holds LineItems, each wrapping a
 * Product, plus DiscountItems.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tip, purchaseData and tabContext default to null, so a decoded message may omit them, and by
 * default they are not encoded while still null.
 */
@Serializable
@SerialName("makePaymentAndSubscribe")
data class MakePaymentAndSubscribe(
    val transactionId: String,
    val amount: Int,
    val currency: String,
    val useTeyaDefaultUi: Boolean,
    val tip: Int? = null,
    val purchaseData: PurchaseData? = null,
    val tabContext: TabContext? = null,
) : PosLinkRpcMethodCall, PostSdkInit{

    @Serializable
    data class PurchaseData(
        val lineItems: List<LineItem>,
        val discountItems: List<DiscountItem>
    )

    @Serializable
    data class Product(
        val name: String,
        val description: String?,
        val externalProductId: String,
        val category: String,
        val unit: String?,
        val unitGrossPrice: Int,
        val unitNetPrice: Int?,
        val taxRate: Int?,
        val taxType: TaxType? = null,
        val taxCode: String? = null
    )

    /**
     * Enum constants are serialized by their names, for example "VatExempt", so renaming one
     * changes the wire format.
     */
    enum class TaxType {
        Vat,
        VatExempt
    }

    /**
     * quantity is a Double so fractional amounts are allowed, while the money fields stay Int,
     * with only lineTaxAmount nullable.
     */
    @Serializable
    data class LineItem(
        val product: Product,
        val purchaseLineType: PurchaseLineType,
        val quantity: Double,
        val lineDiscountAmount: Int,
        val lineTaxAmount: Int?,
        val lineTotalAmount: Int,
    )

    enum class PurchaseLineType {
        Product,
        Service,
        Digital,
        Tip,
        Adjustment,
        Shipping
    }

    /**
     * Only amount is required; code and description may be null.
     */
    @Serializable
    data class DiscountItem(
        val code: String?,
        val description: String?,
        val amount: Int
    )
}
