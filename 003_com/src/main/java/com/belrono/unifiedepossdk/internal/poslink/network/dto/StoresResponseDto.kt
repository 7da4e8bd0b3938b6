/*
 * Serializable stores response that is itself a List, delegating each list call to stores.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.serialization.Serializable

@Serializable
data class StoresResponseDto(
    val stores: List<Store>,
) : List<Store> by stores
