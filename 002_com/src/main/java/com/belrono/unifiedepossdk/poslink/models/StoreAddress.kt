/*
 * Builds a read-only StoreAddress through a function named like the type, which Java sees as
 * create.
 */
package com.belrono.unifiedepossdk.poslink.models

@JvmName("create")
fun StoreAddress(
    city: String,
    country: String,
    streetAddressLine1: String,
    streetAddressLine2: String?,
    zipcode: String,
): StoreAddress {
    val addressCity = city
    val addressCountry = country
    val addressLine1 = streetAddressLine1
    val addressLine2 = streetAddressLine2
    val addressZipcode = zipcode
    // The result uses identity equality, so equal field values do not make two addresses equal.
    return object : StoreAddress {
        override val city: String = addressCity
        override val country: String = addressCountry
        override val streetAddressLine1: String = addressLine1
        /**
         * Only the second street line may be null. Every other field requires a non-null string.
         */
        override val streetAddressLine2: String? = addressLine2
        override val zipcode: String = addressZipcode
    }
}
