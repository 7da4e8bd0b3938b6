package com.belrono.unifiedepossdk.poslink.models

import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStoreAddress

/**
 * Public contract containing store information
 */
interface Store {
    /**
     * Store id
     */
    val id: String

    /**
     * Store name
     */
    val name: String

    /**
     * Store address
     */
    val address: StoreAddress
}

/**
 * Create Store instance
 *
 * @param id Store id
 * @param name Store name
 * @param address Store address
 * @return Store instance
 */
@JvmName("create")
fun Store(
    id: String,
    name: String,
    address: StoreAddress
): Store = SerializableStore(
    id = id,
    name = name,
    address = address as? SerializableStoreAddress ?: SerializableStoreAddress(
        city = address.city,
        country = address.country,
        streetAddressLine1 = address.streetAddressLine1,
        streetAddressLine2 = address.streetAddressLine2,
        zipcode = address.zipcode
    )
)
