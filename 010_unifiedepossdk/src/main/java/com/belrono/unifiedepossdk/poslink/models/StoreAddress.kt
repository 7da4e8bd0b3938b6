package com.belrono.unifiedepossdk.poslink.models

import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStoreAddress

/**
 * Public contract containing store address information
 */
interface StoreAddress {
    /**
     * Store address city information
     */
    val city: String

    /**
     * Store address country information
     */
    val country: String

    /**
     * Store address street address line 1 information
     */
    val streetAddressLine1: String

    /**
     * Store address street address line 2 information
     */
    val streetAddressLine2: String?

    /**
     * Store address zipcode information
     */
    val zipcode: String
}

/**
 * Create StoreAddress instance
 *
 * @param city Store address city information
 * @param country Store address country information
 * @param streetAddressLine1 Store address street address line 1 information
 * @param streetAddressLine2 Store address street address line 2 information
 * @param zipcode Store address zipcode information
 * @return StoreAddress instance
 */
@JvmName("create")
fun StoreAddress(
    city: String,
    country: String,
    streetAddressLine1: String,
    streetAddressLine2: String?,
    zipcode: String
): StoreAddress = SerializableStoreAddress(
    city = city,
    country = country,
    streetAddressLine1 = streetAddressLine1,
    streetAddressLine2 = streetAddressLine2,
    zipcode = zipcode
)
