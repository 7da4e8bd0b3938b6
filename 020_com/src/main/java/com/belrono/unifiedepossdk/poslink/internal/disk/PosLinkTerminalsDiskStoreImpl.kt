/*
 * Persists each store's terminal list as one JSON string in a key-value Settings store, under a
 * fixed prefix plus the store id. Every call first switches to the injected IO dispatcher. Saving
 * overwrites the list, reading a missing key gives an empty list, and deleting removes the key.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.russhwolf.settings.Settings
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class PosLinkTerminalsDiskStoreImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val settings: Settings
) : PosLinkTerminalsDiskStore {
    /**
     * With ignoreUnknownKeys, stored JSON that has fields SerializableTerminal does not declare
     * still decodes instead of throwing.
     */
    val json = Json { ignoreUnknownKeys = true }

    override suspend fun saveTerminals(storeId: String, terminals: List<SerializableTerminal>) = withContext(ioDispatcher) {
        settings.putString("$LIST_PREFIX$storeId", json.encodeToString(terminals))
    }

    override suspend fun getTerminals(storeId: String): List<SerializableTerminal> = withContext(ioDispatcher) {
        // An absent key returns early, so nothing is decoded.
        val jsonString = settings.getStringOrNull("$LIST_PREFIX$storeId") ?: return@withContext emptyList()
        json.decodeFromString<List<SerializableTerminal>>(jsonString) ?: emptyList()
    }

    override suspend fun deleteTerminals(storeId: String) = withContext(ioDispatcher) {
        settings.remove("$LIST_PREFIX$storeId")
    }

    private companion object {
        const val LIST_PREFIX = "terminals_list_"
    }
}
