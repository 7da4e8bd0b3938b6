/*
 * Predicate for takeWhile: true while the combiner yields a list, false once submitted.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow.UiState

internal class StoresListNotNull {
    suspend operator fun invoke(it: UiState.StoresList?): Boolean = it != null
}
