/*
 * Implements Store as a kotlinx.serialization data class, so a store and its nested
 * SerializableStoreAddress are encoded or decoded together.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.serialization.Serializable

@Serializable
data class SerializableStore(
    override val id: String,
    override val name: String,
    override val address: SerializableStoreAddress,
) : Store
