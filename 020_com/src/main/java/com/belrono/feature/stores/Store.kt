/*
 * A store of the merchant as the store picker hands it to its caller.
 */
package com.belrono.feature.stores

data class Store(
    val id: String,
    val name: String,
    val address: StoreAddress,
)
