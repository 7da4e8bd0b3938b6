/*
 * Reads an object's stores array and acts as that list through delegation.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import kotlinx.serialization.Serializable

@Serializable
data class StoresResponseDto(
    val stores: List<SerializableStore>,
) : List<SerializableStore> by stores
