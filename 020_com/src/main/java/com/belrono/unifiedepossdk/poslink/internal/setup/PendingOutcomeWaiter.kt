/*
 * Suspends on the pairing session's awaitOutcome and returns its non-null outcome through the same
 * invoke shape as the other waiters.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingSession

private class PendingOutcomeWaiter(
    private val pairing: PairingSession
) {
    suspend operator fun invoke(): PairingOutcome {
        return pairing.awaitOutcome()
    }
}
