/*
 * Serializable request body that carries one store configuration value as a string.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.configs

import kotlinx.serialization.Serializable

@Serializable
internal data class SetStoreConfigRequestDto(
    val value: String
)
