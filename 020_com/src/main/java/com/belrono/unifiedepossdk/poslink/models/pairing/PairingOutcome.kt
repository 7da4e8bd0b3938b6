package com.belrono.unifiedepossdk.poslink.models.pairing

import com.github.michaelbull.result.Result

/**
 * The terminal result of a pairing session. [Paired] means the code was redeemed;
 * call [Paired.link] to deliver the credentials.
 * @see PairingSession.awaitOutcome
 */
sealed interface PairingOutcome {
    /** @see PairingOutcome.Paired.link */
    interface Paired : PairingOutcome {
        /**
         * Delivers the credentials captured when the code was redeemed.
         * Returns a [PairingLinkFailure] if delivery fails.
         */
        public suspend fun link(): Result<Unit, PairingLinkFailure>
    }

    /** The operator's code expired before the device redeemed it. */
    data object Expired : PairingOutcome

    /** The pairing was cancelled. */
    data object Cancelled : PairingOutcome

    /** The pairing flow failed; see [failure]. */
    data class Failed(val failure: PairingFailure) : PairingOutcome
}
