/*
 * Picks a store, drops any cached link to a different store, then links through the parent flow,
 * with each failing step ending the whole run through the binding scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScope
import com.belrono.unifiedepossdk.poslink.models.Store
import kotlinx.coroutines.flow.first

/**
 * Links core to a store.
 *
 * The store used is the preselected store if given, otherwise the previously cached
 * linked store, otherwise one chosen through the store selection UI flow.
 * When a previously cached store exists and differs from the chosen store, the
 * existing store link is cleared before linking.
 */
internal class PosLinkDeviceCodeSetupFlowLinkStore(
    private val flow: PosLinkDeviceCodeSetupFlow,
    private val preselectedStore: Store?,
    private val canShowUi: Boolean,
) {

    suspend fun run(binding: CoroutineBindingScope<Any?>): Result<Any?, Any?> {
        val previousCachedStore = flow.core.linkedStore.first()
        // The selection UI is only started when both earlier values are null, and bind returns its
        // error from run before any linking.
        val store = preselectedStore ?: previousCachedStore ?: binding.bind(
            flow.selectStoreUiFlow()
        )
        // Compared by id only.
        if (previousCachedStore != null && previousCachedStore.id != store.id) {
            flow.core.clearStoreLink()
        }

        val result = binding.bind(
            flow.coreStoreLinkFlowHandlingNetworkError(store, canShowUi)
        )
        // Errors have already left through bind, so only success reaches here.
        return Ok(result)
    }
}
