/*
 * Persists the linked store, its link method and the linked terminal as JSON strings in key-value
 * settings, and mirrors the store and terminal into state flows. The init block loads both values
 * once on the I/O dispatcher. Save and delete methods write settings and then update the matching
 * flow, all under one mutex, so the flows follow the last write. The get methods decode settings
 * directly, so they return stored data even before the startup load finishes.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.russhwolf.settings.Settings
import com.belrono.unifiedepossdk.poslink.internal.setup.StoreLinkMethod
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

internal class PosLinkLinkingDetailsDiskStore(
    private val ioDispatcher: CoroutineDispatcher,
    private val settings: Settings,
    scope: CoroutineScope,
) : PosLinkLinkingDetailsStore {

    /**
     * Unknown keys are skipped, so stored JSON with fields the serializable classes lack still
     * decodes.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }
    /**
     * Orders the startup load against every save and delete: a write that takes the lock first is
     * read back by the load rather than replaced with older values.
     */
    private val mutex = Mutex()

    /**
     * Both flows start null and stay null until the startup load completes, even when data is
     * already stored.
     */
    override val linkedStore = MutableStateFlow<Store?>(null)
    override val linkedTerminal = MutableStateFlow<Terminal?>(null)

    init {
        // Load the persisted linking details once on startup
        scope.launch(ioDispatcher) {
            mutex.withLock {
                linkedStore.value = readStore()
                linkedTerminal.value = readTerminal()
            }

        }
    }

    override suspend fun saveStore(
        store: SerializableStore,
        linkMethod: StoreLinkMethod,
    ) {
        withContext(ioDispatcher) {
            mutex.withLock {
                settings.putString(
                    LINKED_STORE_KEY,
                    json.encodeToString(SerializableStore.serializer(), store)
                )
                settings.putString(
                    STORE_LINK_METHOD_KEY,
                    linkMethod.name
                )
                // The flow is set only after both keys are written, so observers never see a store
                // whose method is not yet stored.
                linkedStore.value = store
            }
        }
    }

    override suspend fun deleteStore() {
        withContext(ioDispatcher) {
            mutex.withLock {
                settings.remove(LINKED_STORE_KEY)
                // Removing the method along with the store makes getStoreLinkMethod return null
                // afterwards.
                settings.remove(STORE_LINK_METHOD_KEY)
                linkedStore.value = null
            }
        }
    }

    /**
     * A stored name matching no entry gives null from firstOrNull and so also falls back to
     * StoreSelection when a store is saved; with neither key set the result is null. This read
     * does not take the mutex.
     */
    override suspend fun getStoreLinkMethod(): StoreLinkMethod? {
        return withContext(ioDispatcher) {
            // Stores linked before the method was persisted count as store selection
            settings.getStringOrNull(STORE_LINK_METHOD_KEY)
                ?.let { linkMethodName ->
                    StoreLinkMethod.entries.firstOrNull { it.name == linkMethodName }
                } ?: readStore()?.let { StoreLinkMethod.StoreSelection }
        }
    }

    override suspend fun saveTerminal(terminal: SerializableTerminal) {
        withContext(ioDispatcher) {
            mutex.withLock {
                settings.putString(
                    LINKED_TERMINAL_KEY,
                    json.encodeToString(SerializableTerminal.serializer(), terminal)
                )
                linkedTerminal.value = terminal
            }
        }
    }

    override suspend fun deleteTerminal() {
        withContext(ioDispatcher) {
            mutex.withLock {
                settings.remove(LINKED_TERMINAL_KEY)
                linkedTerminal.value = null
            }
        }
    }

    /**
     * Decodes from settings on each call rather than reading the flow, and does not take the
     * mutex.
     */
    override suspend fun getStore(): SerializableStore? {
        return withContext(ioDispatcher) {
            readStore()
        }
    }

    override suspend fun getTerminal(): SerializableTerminal? {
        return withContext(ioDispatcher) {
            readTerminal()
        }
    }

    /**
     * Returns null when the key is absent; a present but malformed value makes decodeFromString
     * throw.
     */
    private fun readStore(): SerializableStore? {
        return settings.getStringOrNull(LINKED_STORE_KEY)?.let {
            json.decodeFromString(SerializableStore.serializer(), it)
        }
    }

    private fun readTerminal(): SerializableTerminal? {
        return settings.getStringOrNull(LINKED_TERMINAL_KEY)?.let {
            json.decodeFromString(SerializableTerminal.serializer(), it)
        }
    }

    private companion object {
        private const val LINKED_STORE_KEY = "linked_store"
        private const val LINKED_TERMINAL_KEY = "linked_terminal"

        const val STORE_LINK_METHOD_KEY = "store_link_method"
    }
}
