/*
 * Card brand and card category enums as they appear on the wire.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.CardBrandDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.CardCategoryDtoSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding is done by the custom CardBrandDtoSerializer, not the default enum serializer.
 */
@Serializable(with = CardBrandDtoSerializer::class)
internal enum class CardBrandDto { VISA, MAESTRO, MASTERCARD, UNION_PAY, JCB, DINERS, AMEX, OTHER }

/**
 * CardCategoryDtoSerializer handles this enum's names.
 */
@Serializable(with = CardCategoryDtoSerializer::class)
internal enum class CardCategoryDto { STANDARD, MEAL_CARD, UNKNOWN }
