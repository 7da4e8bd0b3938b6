/*
 * Lists the general card types a transaction's card can have, used by CardDto's nullable type
 * field. Encoding and decoding go through CardTypeDtoSerializer instead of the default enum
 * handling, so that serializer alone decides how these constants map to JSON values.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.CardTypeDtoSerializer
import kotlinx.serialization.Serializable

/**
 * Enum representing the general card payment type.
 *
 * This is broadly used to classify how a card payment was funded or processed, such as credit, debit, or prepaid.
 *
 * Values:
 * - [CREDIT]: A credit card payment, funded by a line of credit.
 * - [DEBIT]: A debit card payment, directly taken from the cardholder’s bank account.
 * - [PREPAID]: A prepaid card, loaded with funds in advance.
 * - [CHARGE]: A charge card payment.
 * - [PRIVATE]: A type not defined by standard schemes.
 * - [DEFERRED_DEBIT]: A debit card payment with deferred settlement.
 * - [OTHER]: Fallback value for unknown or unsupported types.
 */
@Serializable(with = CardTypeDtoSerializer::class)
internal enum class CardTypeDto {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes any ordinal-based use.
     */
    CREDIT,
    DEBIT,
    PREPAID,
    CHARGE,
    PRIVATE,
    DEFERRED_DEBIT,
    OTHER,
}
