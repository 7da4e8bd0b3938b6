/*
 * Supplies the BenefitTypeDto serializer by delegating every KSerializer member to an
 * EnumWithFallbackSerializer built over all enum constants.
 */
package com.belrono.feature.loyalty

import com.belrono.network.serialization.EnumWithFallbackSerializer
import kotlinx.serialization.KSerializer

internal object BenefitTypeDtoSerializer : KSerializer<BenefitTypeDto> by EnumWithFallbackSerializer(
    enumValues<BenefitTypeDto>(),
    BenefitTypeDto.UNKNOWN,
)
