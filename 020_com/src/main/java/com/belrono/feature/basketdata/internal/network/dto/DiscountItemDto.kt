/*
 * Serializable discount line with nullable code and description and a required integer amount;
 * fromDomain builds one from a DiscountItem.
 */
package com.belrono.feature.basketdata.internal.network.dto

import com.belrono.feature.basketdata.DiscountItem
import kotlinx.serialization.Serializable

@Serializable
internal data class DiscountItemDto(
    val code: String?,
    val description: String?,
    val amount: Int
) {
    companion object {
        /**
         * Copies the three fields one to one, with no conversion.
         */
        fun fromDomain(discountItem: DiscountItem) = DiscountItemDto(
            code = discountItem.code,
            description = discountItem.description,
            amount = discountItem.amount
        )
    }
}
