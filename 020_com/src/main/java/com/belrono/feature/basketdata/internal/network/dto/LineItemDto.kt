/*
 * Turns a domain LineItem into the request body for one basket line, using snake_case JSON keys.
 * Product fields such as name, unit, prices and tax settings come from lineItem.product, while
 * quantity, discount, tax amount and line total come from the line item itself. Amounts pass
 * through unchanged as whole numbers and are never recomputed. Decoding tolerates missing
 * discountCode and discountDescription keys because they default to null.
 */
package com.belrono.feature.basketdata.internal.network.dto

import com.belrono.feature.basketdata.LineItem
import com.belrono.feature.basketdata.PurchaseLineType
import com.belrono.feature.basketdata.TaxType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network DTO representing a single line item.
 */
@Serializable
internal data class LineItemDto(
    val name: String,
    val description: String?,
    @SerialName("external_product_id") val externalProductId: String,
    val category: String,
    @SerialName("purchase_line_type") val purchaseLineType: PurchaseLineTypeDto,
    val quantity: Double,
    val unit: String?,
    @SerialName("unit_gross_price_amount") val unitGrossPrice: Int,
    @SerialName("unit_net_price_amount") val unitNetPrice: Int?,
    @SerialName("line_discount_amount") val lineDiscountAmount: Int,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("discount_description") val discountDescription: String? = null,
    @SerialName("tax_type") val taxType: TaxTypeDto?,
    @SerialName("tax_code") val taxCode: String?,
    @SerialName("tax_rate") val taxRate: Int?,
    @SerialName("line_tax_amount") val lineTaxAmount: Int?,
    @SerialName("line_total_minor_units") val lineTotalAmount: Int,
) {
    companion object {
        /**
         * Copies fields one to one with no arithmetic, so lineTotalAmount is sent exactly as the
         * domain computed it, even when it disagrees with quantity times price minus discount.
         * Nullable product fields such as unitNetPrice or taxRate stay null.
         */
        fun fromDomain(lineItem: LineItem): LineItemDto =
            LineItemDto(
                name = lineItem.product.name,
                description = lineItem.product.description,
                externalProductId = lineItem.product.externalProductId,
                category = lineItem.product.category,
                purchaseLineType = when (lineItem.purchaseLineType) {
                    // This when has no else branch, so it must cover every PurchaseLineType case.
                    // Adding a domain variant stops compilation until it is mapped here.
                    PurchaseLineType.Product -> PurchaseLineTypeDto.PRODUCT
                    PurchaseLineType.Service -> PurchaseLineTypeDto.SERVICE
                    PurchaseLineType.Digital -> PurchaseLineTypeDto.DIGITAL
                    PurchaseLineType.Tip -> PurchaseLineTypeDto.TIP
                    PurchaseLineType.Adjustment -> PurchaseLineTypeDto.ADJUSTMENT
                    PurchaseLineType.Shipping -> PurchaseLineTypeDto.SHIPPING
                },
                quantity = lineItem.quantity,
                unit = lineItem.product.unit,
                unitGrossPrice = lineItem.product.unitGrossPrice,
                unitNetPrice = lineItem.product.unitNetPrice,
                lineDiscountAmount = lineItem.lineDiscountAmount,
                discountCode = lineItem.discountCode,
                discountDescription = lineItem.discountDescription,
                taxType = lineItem.product.taxType?.let {
                    // This runs only for a non-null tax type, because a product with no taxType
                    // yields a null DTO field through ?.let.
                    when (it) {
                        TaxType.Vat -> TaxTypeDto.VAT
                        TaxType.VatExempt -> TaxTypeDto.VAT_EXEMPT
                    }
                },
                taxCode = lineItem.product.taxCode,
                taxRate = lineItem.product.taxRate,
                lineTaxAmount = lineItem.lineTaxAmount,
                lineTotalAmount = lineItem.lineTotalAmount,
            )
    }
}
