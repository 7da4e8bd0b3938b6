/*
 * Serializable wire form of an allocated basket line item, built from the domain model and written
 * with snake_case keys.
 */
package com.belrono.feature.basketdata.internal.network.dto

import com.belrono.feature.basketdata.AllocatedLineItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AllocatedLineItemDto(
    @SerialName("external_product_id") val externalProductId: String,
    @SerialName("allocated_quantity") val allocatedQuantity: Double,
    @SerialName("allocated_line_total_in_minor_units") val allocatedLineTotal: Int,
    @SerialName("allocated_tax_in_minor_units") val allocatedTax: Int?,
) {
    companion object {
        /**
         * Copies each domain field one-to-one with no conversion, so a null tax stays null and
         * monetary values remain integer minor units.
         */
        fun fromDomain(lineItem: AllocatedLineItem): AllocatedLineItemDto =
            AllocatedLineItemDto(
                externalProductId = lineItem.externalProductId,
                allocatedQuantity = lineItem.allocatedQuantity,
                allocatedLineTotal = lineItem.allocatedLineTotal,
                allocatedTax = lineItem.allocatedTax
            )
    }
}
