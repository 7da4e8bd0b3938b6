/*
 * Serializable postal address nested in Store; only streetAddressLine2 accepts null, and no field
 * has a default value.
 */
package com.belrono.unifiedepssdk.rpcmodels.setup

import kotlinx.serialization.Serializable

@Serializable
data class StoreAddress(
    val city: String,
    val country: String,
    val streetAddressLine1: String,
    val streetAddressLine2: String?,
    val zipcode: String
)
