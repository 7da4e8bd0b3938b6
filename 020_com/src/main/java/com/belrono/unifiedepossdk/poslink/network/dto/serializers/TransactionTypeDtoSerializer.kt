/*
 * Supplies a single shared kotlinx serializer for TransactionTypeDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionTypeDto
import kotlinx.serialization.KSerializer

/**
 * All KSerializer members forward to one instance given every constant, with UNKNOWN passed as the
 * fallback.
 */
internal object TransactionTypeDtoSerializer :
    KSerializer<TransactionTypeDto> by EnumWithFallbackSerializer(
        TransactionTypeDto::class,
        TransactionTypeDto.values(),
        TransactionTypeDto.UNKNOWN
    )
