/*
 * Suspends until the deferred pairing outcome is ready and returns it; later calls return the same
 * outcome at once.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import kotlinx.coroutines.Deferred

private class PairingOutcomeAwaiter(
    private val pendingOutcome: Deferred<PairingOutcome>
) {
    suspend operator fun invoke() = pendingOutcome.await()
}
