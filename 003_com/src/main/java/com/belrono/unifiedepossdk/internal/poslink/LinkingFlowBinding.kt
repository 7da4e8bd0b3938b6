/*
 * Runs the linking sequence as one Result binding: store first, then terminal. Each bind() ends
 * the whole binding early on an Err. Values already saved in linkingDetailsDiskStore are reused. A
 * cancel during terminal linking clears the saved store and restarts the flow.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import com.belrono.unifiedepossdk.internal.poslink.commons.raceBetween
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class LinkingFlowBinding(
    private val flow: PosLinkEposIntegrationSetupFlow
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Result<LinkedDeviceDetails, PosLinkSetup.Failure> = binding {
        // A saved store skips store linking; only when getStore() returns null does
        // linkToStoreFlow run.
        val store = flow.linkingDetailsDiskStore.getStore() ?: flow.linkToStoreFlow()
            .bind()

        val cachedTerminal = flow.linkingDetailsDiskStore.getTerminal()
        // A cached terminal returns at once, so no race is set up.
        if (cachedTerminal != null) {
            return@binding LinkedDeviceDetails(store, cachedTerminal)
        }
        // Terminal linking races against the user cancelling, which yields a null terminal
        val deferredOnCancel = CompletableDeferred<Unit>()
        // Both racers share one deferred, so completing it from inside the linking flow releases
        // the waiting side.
        val terminal = raceBetween(LinkToTerminalRace(flow, store, deferredOnCancel)::invoke,
            LinkingFlowCancelWait(deferredOnCancel)::invoke
        ).bind()
        if (terminal != null) {
            LinkedDeviceDetails(store, terminal)
        } else {
            // Going back to the store list: forget the store and start over
            flow.linkingDetailsDiskStore.saveStore(null)
            // The result of the restarted flow becomes this binding's result.
            flow.linkingFlow().bind()
        }
    }
}
