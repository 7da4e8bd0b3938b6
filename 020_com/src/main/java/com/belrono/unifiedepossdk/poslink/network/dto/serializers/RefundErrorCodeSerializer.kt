/*
 * Supplies a single shared kotlinx serializer for the Code enum nested in
 * RefundExceptionResponseV2.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import kotlinx.serialization.KSerializer

/**
 * Kotlin delegation forwards every member to one instance built from all Code constants, with
 * UNKNOWN as the fallback.
 */
internal object RefundErrorCodeSerializer :
    KSerializer<RefundExceptionResponseV2.Code> by EnumWithFallbackSerializer(
        RefundExceptionResponseV2.Code::class,
        RefundExceptionResponseV2.Code.values(),
        RefundExceptionResponseV2.Code.UNKNOWN
    )
