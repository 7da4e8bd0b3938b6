package com.belrono.unifiedepossdk.poslink.network.dto.configs

import kotlinx.serialization.Serializable

/**
 * Request body for setting a store-config value.
 *
 * @property value String value to store.
 */
@Serializable
internal data class SetStoreConfigRequestDto(
    val value: String,
)
