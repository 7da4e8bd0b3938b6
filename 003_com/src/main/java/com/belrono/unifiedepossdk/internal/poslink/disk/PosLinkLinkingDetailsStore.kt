/*
 * Suspending contract for saving and reading the linked store and terminal, where both values may
 * be null going in and coming out.
 */
package com.belrono.unifiedepossdk.internal.poslink.disk

import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal

internal interface PosLinkLinkingDetailsStore {
  suspend fun saveStore(store: Store?)

  suspend fun saveTerminal(terminal: Terminal?)

  suspend fun getStore(): Store?

  suspend fun getTerminal(): Terminal?
}
