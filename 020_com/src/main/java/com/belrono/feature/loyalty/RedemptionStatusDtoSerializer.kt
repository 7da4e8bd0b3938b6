package com.belrono.feature.loyalty

import com.belrono.network.serialization.EnumWithFallbackSerializer
import kotlinx.serialization.KSerializer

// Unrecognised status values decode to UNKNOWN instead of failing.
internal object RedemptionStatusDtoSerializer :
    KSerializer<RedemptionStatusDto> by EnumWithFallbackSerializer<RedemptionStatusDto>(
        RedemptionStatusDto.values(),
        RedemptionStatusDto.UNKNOWN,
    )
