/*
 * Declares the suspend contract to save, read and delete serializable terminal lists, each kept
 * under a store ID.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal

internal interface PosLinkTerminalsDiskStore {

    suspend fun saveTerminals(storeId: String, terminals: List<SerializableTerminal>)

    suspend fun getTerminals(storeId: String): List<SerializableTerminal>?

    suspend fun deleteTerminals(storeId: String)

}
