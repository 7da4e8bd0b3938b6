/*
 * Defines how the linked store and terminal are persisted: each is exposed as a StateFlow, and
 * suspend calls save, read and delete the serializable DTO forms.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.belrono.unifiedepossdk.poslink.internal.setup.StoreLinkMethod
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableTerminal
import kotlinx.coroutines.flow.StateFlow

internal interface PosLinkLinkingDetailsStore {
    val linkedTerminal: StateFlow<Terminal?>
    val linkedStore: StateFlow<Store?>
    suspend fun saveStore(store: SerializableStore, linkMethod: StoreLinkMethod)
    suspend fun deleteStore()
    /**
     * The return type is nullable, so callers must handle the case where no link method is known.
     */
    suspend fun getStoreLinkMethod(): StoreLinkMethod?
    suspend fun saveTerminal(terminal: SerializableTerminal)
    suspend fun deleteTerminal()
    suspend fun getStore(): SerializableStore?
    suspend fun getTerminal(): SerializableTerminal?
}
