/*
 * Error type of the Result returned by PairingOutcome.Paired.link.
 */
package com.belrono.unifiedepossdk.poslink.models.pairing

/** Delivering the credentials failed. */
sealed interface PairingLinkFailure {
    data object NetworkError : PairingLinkFailure
    /**
     * Carries the server's error message text.
     */
    data class ServerError(val message: String) : PairingLinkFailure
}
