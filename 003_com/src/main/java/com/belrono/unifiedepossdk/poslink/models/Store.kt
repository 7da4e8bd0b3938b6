/*
 * Identifies a store by id and name, and gives its address.
 */
package com.belrono.unifiedepossdk.poslink.models

import kotlinx.serialization.Serializable

/**
 * Serializing this also requires StoreAddress to be serializable.
 */
@Serializable
data class Store(
    val id: String,
    val name: String,
    val address: StoreAddress
)
