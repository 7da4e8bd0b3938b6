/*
 * Saves the linked store and terminal as JSON strings in key-value settings, one key for each.
 * Saving null deletes that key, so a later read returns null. Every read and write runs on the
 * injected dispatcher, which is Dispatchers.IO by default.
 */
package com.belrono.unifiedepossdk.internal.poslink.disk

import com.russhwolf.settings.Settings
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PosLinkLinkingDetailsDiskStore(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PosLinkLinkingDetailsStore {
    /**
     * Unknown keys are skipped, so stored JSON with fields that the Store or Terminal model lacks
     * still decodes.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    private val settings: Settings = Settings()

    /**
     * A null store removes STORE_KEY instead of writing a value, so getStore returns null
     * afterwards.
     */
    override suspend fun saveStore(store: Store?) {
        withContext(ioDispatcher) {
            val serializedData = store?.let {
                json.encodeToString(it)
            }

            if (serializedData == null) {
                settings.remove(STORE_KEY)
            } else {
                settings.putString(
                    key = STORE_KEY,
                    value = serializedData,
                )
            }
        }
    }

    override suspend fun saveTerminal(terminal: Terminal?) {
        withContext(ioDispatcher) {
            val serializedData = terminal?.let {
                json.encodeToString(it)
            }

            if (serializedData == null) {
                settings.remove(TERMINAL_KEY)
            } else {
                settings.putString(
                    key = TERMINAL_KEY,
                    value = serializedData,
                )
            }
        }
    }

    override suspend fun getStore(): Store? {
        return withContext(ioDispatcher) {
            // A missing key gives null, but a stored string that is not valid JSON for Store makes
            // decodeFromString throw.
            settings.getStringOrNull(STORE_KEY)?.let { serializedData ->
                json.decodeFromString<Store>(serializedData)
            }
        }
    }

    override suspend fun getTerminal(): Terminal? {
        return withContext(ioDispatcher) {
            settings.getStringOrNull(TERMINAL_KEY)?.let { serializedData ->
                json.decodeFromString<Terminal>(serializedData)
            }
        }
    }

    private companion object {
        /**
         * Changing these keys would leave values saved earlier unreachable under the new names.
         */
        const val STORE_KEY = "linked_store"
        const val TERMINAL_KEY = "linked_terminal"
    }
}
