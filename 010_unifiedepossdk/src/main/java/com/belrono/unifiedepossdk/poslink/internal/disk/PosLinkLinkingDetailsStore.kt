/*
 * Async contract for saving and reading the linked store and terminal; in the disk implementation
 * a null save clears the saved value.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.belrono.unifiedepossdk.poslink.internal.commons.SerializableStore
import com.belrono.unifiedepossdk.poslink.internal.commons.SerializableTerminal

internal interface PosLinkLinkingDetailsStore {

    suspend fun saveStore(store: SerializableStore?)
    suspend fun saveTerminal(terminal: SerializableTerminal?)

    /**
     * Each get returns null when nothing is saved for that record.
     */
    suspend fun getStore(): SerializableStore?
    suspend fun getTerminal(): SerializableTerminal?
}
