/*
 * Wraps the shared EnumWithFallbackSerializer, built once from every enum constant with UNKNOWN as
 * the fallback, and forwards the descriptor, serialize and deserialize to it unchanged.
 */
package com.belrono.feature.loyalty

import com.belrono.network.serialization.EnumWithFallbackSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Maps any unknown loyalty error code to [LoyaltyErrorCodeDto.UNKNOWN]. */
object LoyaltyErrorCodeDtoSerializer : KSerializer<LoyaltyErrorCodeDto> {
    /**
     * The constants are read from values() when this object initialises, so constants added to the
     * enum are picked up without editing this list.
     */
    private val delegate: KSerializer<LoyaltyErrorCodeDto> = EnumWithFallbackSerializer(
        LoyaltyErrorCodeDto.values(),
        LoyaltyErrorCodeDto.UNKNOWN,
    )
    override val descriptor: SerialDescriptor get() = delegate.descriptor
    override fun serialize(encoder: Encoder, value: LoyaltyErrorCodeDto) = delegate.serialize(encoder, value)
    override fun deserialize(decoder: Decoder): LoyaltyErrorCodeDto = delegate.deserialize(decoder)
}
