package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onErr
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches the two-way mapping between EPOS tab ids and backend tab id.
 *
 * Thread-safe: all reads and writes to the backing maps are serialized by a [Mutex].
 */
internal class TabIdRegistry(
    private val posLinkApi: Lazy<PosLinkCloudApi>,
) {
    private val mutex = Mutex()
    private val eposToBackend = mutableMapOf<TabId, BackendTabId>()
    private val backendToEpos = mutableMapOf<BackendTabId, TabId>()

    /** Records the mapping between [backendId] and [eposId] in both directions. */
    suspend fun record(backendId: BackendTabId, eposId: TabId) = mutex.withLock {
        // Both directions are written under one lock, so readers never see a mapping in only one
        // map.
        eposToBackend[eposId] = backendId
        backendToEpos[backendId] = eposId
    }

    /**
     * Resolves the backend tab id for [eposId], using the cache on a hit and falling
     * back to [PosLinkCloudApi.listTabs] on a miss.
     */
    suspend fun resolveBackendTabId(eposId: TabId, storeId: String): Result<BackendTabId, Throwable> {
        // The lock covers only the map read and is released before any network call, so a slow
        // fetch never blocks other callers. Two concurrent misses for the same id each fetch.
        val cached = mutex.withLock { eposToBackend[eposId] }
        if (cached != null) return Ok(cached)

        // Only the first listed tab is used. An empty list becomes an Err, and a fetched id is not
        // written to the cache.
        return runSuspendCatching { posLinkApi.value.listTabs(storeId, eposId.value) }
            .onErr { error ->
                logger.i("TabIdRegistry | resolveBackendTabId fetch failed: $error")
            }
            .andThen { response ->
                response.tabs.firstOrNull()?.let { match ->
                    Ok(BackendTabId(match.tabId))
                } ?: Err(IllegalStateException("Tab '${eposId.value}' not found for store '$storeId'."))
            }
    }

    /**
     * Resolves the EPOS tab id for [backendId], using the cache on a hit and falling
     * back to [PosLinkCloudApi.getTab] on a miss.
     */
    suspend fun resolveEposId(backendId: BackendTabId): Result<TabId, Throwable> {
        val cached = mutex.withLock { backendToEpos[backendId] }
        if (cached != null) return Ok(cached)

        // A cancellation is rethrown rather than returned as an Err.
        return runSuspendCatching { posLinkApi.value.getTab(backendId.value) }
            .onErr { error ->
                logger.i("TabIdRegistry | resolveEposId fetch failed: $error")
            }
            .map { TabId(it.merchantReference) }
    }
}
