/*
 * Suspends until the cancellation deferred completes, then always returns null, so a result from
 * this waiter signals only cancellation.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import kotlinx.coroutines.CompletableDeferred

private class CancelWaiter(
    private val cancelled: CompletableDeferred<Unit>
) {
    suspend operator fun invoke(): PairingOutcome? {
        cancelled.await()
        return null
    }
}
