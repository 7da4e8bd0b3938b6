/*
 * Serializable request body that wraps one string value for a store config update.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.configs

import kotlinx.serialization.Serializable

@Serializable
internal data class SetStoreConfigRequestDto(val value: String)
