/*
 * Serves a store's terminal list from the disk cache when it holds one, and otherwise fetches it
 * from the cloud API and writes the result back to disk. getTerminals is the core path.
 * findTerminal reuses it with a forced refresh when the cached list lacks the wanted id.
 * deleteTerminals clears the cached list for a store.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onOk
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkTerminalsDiskStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import java.util.concurrent.CancellationException

internal class PosLinkTerminalsRepository(
    private val posLinkApi: PosLinkCloudApi,
    private val terminalsDiskStore: PosLinkTerminalsDiskStore
) {

    suspend fun getTerminals(
        storeId: String,
        forceRefresh: Boolean = false
    ): Result<List<SerializableTerminal>, RequestFailure> {
        if (!forceRefresh) {
            val terminals = terminalsDiskStore.getTerminals(storeId)
            // An empty cached list counts as a miss, so a store with no terminals goes to the
            // network on every call.
            if (!terminals.isNullOrEmpty()) {
                return Ok(terminals)
            }
        }

        // Cancellation is rethrown instead of being turned into a RequestFailure, so coroutine
        // cancellation still propagates; only a successful list is saved to disk.
        return runSuspendCatching { posLinkApi.terminalsList(storeId) }
            .throwIf { it is CancellationException }
            .mapError { it.toRequestFailure() }
            .onOk { serializableTerminalList ->
                terminalsDiskStore.saveTerminals(
                    storeId = storeId,
                    terminals = serializableTerminalList
                )
            }
    }

    suspend fun findTerminal(
        storeId: String,
        terminalId: String
    ): Result<SerializableTerminal?, RequestFailure> {
        val terminal = terminalsDiskStore.getTerminals(storeId)?.find { it.id == terminalId }
        // If the refreshed list still lacks the id, the result is Ok(null), not an error.
        return if (terminal == null) {
            // Fallback to API
            getTerminals(storeId, true).andThen { Ok(it.find { it.id == terminalId }) }
        } else {
            Ok(terminal)
        }
    }

    suspend fun deleteTerminals(storeId: String) = terminalsDiskStore.deleteTerminals(storeId)
}
