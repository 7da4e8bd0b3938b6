/*
 * Supplies a single shared kotlinx serializer for the PaymentRequestStatusReasonDto enum.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusReasonDto
import kotlinx.serialization.KSerializer

/**
 * The delegate is built once, on first access to this object, from all constants with UNKNOWN as
 * its fallback.
 */
internal object PaymentRequestStatusReasonDtoSerializer :
    KSerializer<PaymentRequestStatusReasonDto> by EnumWithFallbackSerializer(
        PaymentRequestStatusReasonDto::class,
        PaymentRequestStatusReasonDto.values(),
        PaymentRequestStatusReasonDto.UNKNOWN
    )
