/*
 * A store's address; parts the API leaves out are empty strings.
 */
package com.belrono.feature.stores

data class StoreAddress(
    val city: String,
    val country: String,
    val streetAddressLine1: String,
    val streetAddressLine2: String,
    val zipcode: String,
)
