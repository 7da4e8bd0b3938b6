/*
 * Plain kotlinx-serializable record carrying a terminal's id, name and serial number.
 */
package com.belrono.unifiedepssdk.rpcmodels.setup

import kotlinx.serialization.Serializable

@Serializable
data class Terminal(
    val id: String,
    val name: String,
    val serialNumber: String
)
