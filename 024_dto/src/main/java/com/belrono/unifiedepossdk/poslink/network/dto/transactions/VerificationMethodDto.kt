/*
 * Cardholder verification methods; without SerialName, each value's JSON string is its exact
 * constant name, such as OFFLINE_PIN.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

@Serializable
enum class VerificationMethodDto {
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
