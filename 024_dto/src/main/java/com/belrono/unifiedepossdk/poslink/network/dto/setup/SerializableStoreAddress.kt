/*
 * Implements StoreAddress as a serializable value nested in SerializableStore; only the two street
 * lines use snake_case keys, and the second line is nullable but has no default, so decoding still
 * expects its key.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import com.belrono.unifiedepossdk.poslink.models.StoreAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SerializableStoreAddress(
    override val city: String,
    override val country: String,
    @SerialName("street_address_line_1")
    override val streetAddressLine1: String,
    @SerialName("street_address_line_2")
    override val streetAddressLine2: String?,
    override val zipcode: String,
) : StoreAddress
