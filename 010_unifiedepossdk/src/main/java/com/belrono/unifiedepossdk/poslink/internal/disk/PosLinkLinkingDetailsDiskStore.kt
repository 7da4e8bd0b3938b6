/*
 * Keeps the linked store and terminal as JSON strings in platform key-value settings, one key
 * each, so either can be saved, read or cleared on its own. Saving null removes the key instead of
 * writing a value. Reads decode the string back and return null when the key is absent. Every call
 * switches to ioDispatcher, so callers can suspend on it from any thread.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.russhwolf.settings.Settings
import com.belrono.unifiedepossdk.poslink.internal.commons.SerializableStore
import com.belrono.unifiedepossdk.poslink.internal.commons.SerializableTerminal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

private const val KEY_STORE = "linked_store"
private const val KEY_TERMINAL = "linked_terminal"

internal class PosLinkLinkingDetailsDiskStore(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PosLinkLinkingDetailsStore {

    private val settings: Settings = platformSettings()
    /**
     * ignoreUnknownKeys lets saved JSON that holds fields the serializable classes no longer
     * declare still decode.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    // -----------------------------
    // Save operations
    // -----------------------------
    override suspend fun saveStore(store: SerializableStore?): Unit = withContext(ioDispatcher) {
        // A null store skips encoding, so apply sees null and deletes the key; after
        // saveStore(null), getStore returns null.
        store
            ?.let { json.encodeToString(SerializableStore.serializer(), it) }
            .apply {
                if (this == null) {
                    settings.remove(KEY_STORE)
                } else {
                    settings.putString(KEY_STORE, this)
                }
            }
    }

    override suspend fun saveTerminal(terminal: SerializableTerminal?): Unit = withContext(ioDispatcher) {
        terminal
            ?.let { json.encodeToString(SerializableTerminal.serializer(), it) }
            .apply {
                if (this == null) {
                    settings.remove(KEY_TERMINAL)
                } else {
                    settings.putString(KEY_TERMINAL, this)
                }
            }
    }

    // -----------------------------
    // Get operations
    // -----------------------------
    override suspend fun getStore(): SerializableStore? = withContext(ioDispatcher) {
        // A missing key returns null without decoding; text that fails to parse throws from
        // decodeFromString to the caller.
        settings.getStringOrNull(KEY_STORE)?.let {
            json.decodeFromString(SerializableStore.serializer(), it)
        }
    }

    override suspend fun getTerminal(): SerializableTerminal? = withContext(ioDispatcher) {
        settings.getStringOrNull(KEY_TERMINAL)?.let {
            json.decodeFromString(SerializableTerminal.serializer(), it)
        }
    }

}
