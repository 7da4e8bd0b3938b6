/*
 * Stands for the cancel side of the terminal race, sharing its deferred with
 * LinkingFlowCancelHandler.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class LinkingFlowCancelWait(private val deferredOnCancel: CompletableDeferred<Unit>) {
    /**
     * Suspends until the deferred completes, then yields Ok(null), the null terminal that
     * LinkingFlowBinding reads as a cancel.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Terminal?, PosLinkSetup.Failure> =
        deferredOnCancel.await().let { Ok(null) }
}
