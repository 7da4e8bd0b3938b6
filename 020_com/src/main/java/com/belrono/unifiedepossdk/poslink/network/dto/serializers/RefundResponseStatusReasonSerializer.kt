/*
 * Supplies a single shared kotlinx serializer for the StatusReason enum nested in
 * RefundPaymentResponseDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import kotlinx.serialization.KSerializer

/**
 * Kotlin delegation forwards every member to one instance built from all StatusReason constants,
 * with OTHER as the fallback.
 */
internal object RefundResponseStatusReasonSerializer :
    KSerializer<RefundPaymentResponseDto.StatusReason> by EnumWithFallbackSerializer(
        RefundPaymentResponseDto.StatusReason::class,
        RefundPaymentResponseDto.StatusReason.values(),
        RefundPaymentResponseDto.StatusReason.OTHER
    )
