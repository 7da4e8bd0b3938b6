/*
 * Wraps terminal linking for one store so it can race a cancel, handing the linking flow a handler
 * that completes the shared cancel deferred.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class LinkToTerminalRace(
    private val flow: PosLinkEposIntegrationSetupFlow,
    private val store: Store,
    private val deferredOnCancel: CompletableDeferred<Unit>
) {
    /**
     * Calling the handler given to linkToTerminalFlow completes deferredOnCancel, which lets the
     * paired LinkingFlowCancelWait return.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Terminal?, PosLinkSetup.Failure> =
        flow.linkToTerminalFlow(store, LinkingFlowCancelHandler(deferredOnCancel))
}
