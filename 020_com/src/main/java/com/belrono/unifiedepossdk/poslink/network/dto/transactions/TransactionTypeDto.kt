/*
 * Transaction kinds, encoded and decoded by TransactionTypeDtoSerializer instead of the default
 * enum serializer.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.TransactionTypeDtoSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TransactionTypeDtoSerializer::class)
enum class TransactionTypeDto {
    SALE,
    REFUND,
    UNKNOWN;
}
