/*
 * Enumerates verification methods; since no constant has a SerialName, kotlinx serialization
 * matches each one by its exact constant name.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal enum class VerificationMethodDto {
    NONE,
    ELECTRONIC_SIGNATURE,
    ON_DEVICE,
    MANUAL,
    SIGNATURE,
    OFFLINE_PIN,
    ONLINE_PIN,
    OFFLINE_PIN_PLUS_SIGNATURE,
    SECURED_ELECTRONIC_COMMERCE,
}
