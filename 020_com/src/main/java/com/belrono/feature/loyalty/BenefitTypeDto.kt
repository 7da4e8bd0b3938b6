/*
 * Lists the benefit kinds, decoded through BenefitTypeDtoSerializer, which is given UNKNOWN as its
 * fallback.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable(with = BenefitTypeDtoSerializer::class)
enum class BenefitTypeDto {
    BASKET_DISCOUNT,
    ITEM_DISCOUNT,
    UNKNOWN,
}
