/*
 * Serializable store record nesting a StoreAddress, which must itself be serializable too.
 */
package com.belrono.unifiedepssdk.rpcmodels.setup

import kotlinx.serialization.Serializable

@Serializable
data class Store(
    val id: String,
    val name: String,
    val address: StoreAddress
)
