/*
 * Builds a read-only Store from plain values through a function named like the type. It returns an
 * anonymous object.
 */
package com.belrono.unifiedepossdk.poslink.models

@JvmName("create")
fun Store(id: String, name: String, address: StoreAddress): Store {
    val storeId = id
    val storeName = name
    val storeAddress = address
    // Each call makes a new object that uses identity equality, so two stores with the same fields
    // are not equal.
    return object : Store {
        override val id: String = storeId
        override val name: String = storeName

        // The store keeps its own copy of the given address.
        override val address: StoreAddress = StoreAddress(
            city = storeAddress.city,
            country = storeAddress.country,
            streetAddressLine1 = storeAddress.streetAddressLine1,
            streetAddressLine2 = storeAddress.streetAddressLine2,
            zipcode = storeAddress.zipcode,
        )
    }
}
