/*
 * Keeps a two-way in-memory map between epos tab ids and backend tab ids. Only record adds
 * entries, and it writes both directions. Each resolve method first checks its own map. On a miss
 * it asks PosLinkApi and returns the answer without caching it, so a later call for the same id
 * goes to the backend again.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onErr
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Bidirectional cache of `eposId ↔ backendTabId`.
 *
 * On cache miss the registry falls back to the backend lookups:
 *  - Forward (`eposId` → `backendTabId`): lists the store's tabs for the eposId and takes the first entry
 *  - Reverse (`backendTabId` → `eposId`): fetches the tab and reads `merchantReference`
 */
class TabIdRegistry(
    private val posLinkApi: Lazy<PosLinkApi>,
) {

    /**
     * Guards both maps. It is held only while the maps are read or written, never during network
     * calls, so two concurrent misses can each call the backend.
     */
    private val mutex = Mutex()
    private val eposToBackend = mutableMapOf<TabId, BackendTabId>()
    private val backendToEpos = mutableMapOf<BackendTabId, TabId>()

    /**
     * Records the `eposId ↔ backendTabId` mapping.
     */
    suspend fun record(backendId: BackendTabId, eposId: TabId) {
        // Both writes happen under one lock, so a reader never sees one direction updated without
        // the other.
        mutex.withLock {
            eposToBackend[eposId] = backendId
            backendToEpos[backendId] = eposId
        }
    }

    /**
     * Returns the backend `tabId` matching [eposId]. Consults the in-memory cache first; on miss
     * looks the tab up via `listTabs`.
     */
    suspend fun resolveBackendTabId(
        eposId: TabId,
        storeId: String,
    ): Result<BackendTabId, Throwable> {
        val cached = mutex.withLock { eposToBackend[eposId] }
        if (cached != null) return Ok(cached)

        // Reading posLinkApi.value creates the API on first use. runSuspendCatching turns any
        // exception from that or from listTabs into an Err.
        return runSuspendCatching { posLinkApi.value.listTabs(storeId, eposId.value) }
            .onErr { logger.i("TabIdRegistry | resolveBackendTabId fetch failed: $it") }
            .andThen { response ->
                val first = response.tabs.firstOrNull()
                // An empty tab list becomes an Err. When several tabs match, only the first one is
                // used.
                if (first == null) {
                    Err(IllegalStateException("Tab '${eposId.value}' not found for store '$storeId'."))
                } else {
                    Ok(BackendTabId(first.tabId))
                }
            }
    }

    /**
     * Returns the eposId matching [backendId]. Consults the in-memory cache first; on miss looks
     * the tab up via `getTab` and reads `merchantReference`.
     */
    suspend fun resolveEposId(backendId: BackendTabId): Result<TabId, Throwable> {
        val cached = mutex.withLock { backendToEpos[backendId] }
        if (cached != null) return Ok(cached)

        // The fetched tab's merchantReference is treated as the epos id.
        return runSuspendCatching { posLinkApi.value.getTab(backendId) }
            .onErr { logger.i("TabIdRegistry | resolveEposId fetch failed: $it") }
            .map { TabId(it.merchantReference) }
    }
}
