package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.CardBrandDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.serializers.CardCategoryDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO representing card information associated with a transaction.
 *
 * @property last4 The last four digits of the card number.
 * @property issuingCountry The country that issued the card, as a string.
 * @property brand The card brand.
 * @property type The general category of the card (e.g., CREDIT, DEBIT, PREPAID).
 * @property category The specific card type classification.
 */
@Serializable
internal data class CardDto(
    val last4: String,
    @SerialName("issuing_country") val issuingCountry: String? = null,
    @Serializable(with = CardBrandDtoSerializer::class)
    val brand: CardBrandDto,
    val type: CardTypeDto?,
    @Serializable(with = CardCategoryDtoSerializer::class)
    val category: CardCategoryDto? = null,
)
