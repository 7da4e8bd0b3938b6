package com.belrono.unifiedepossdk.poslink.models.pairing

/**
 * Pairing could not be started.
 */
sealed interface StartPairingFailure {
    /** The network request failed before the server could answer. */
    data object NetworkError : StartPairingFailure

    /** POSLink rejected the partner credentials. */
    data object InvalidPartnerCredentials : StartPairingFailure

    /** The partner credentials are not valid for pairing. */
    data object NotPairingCredentials : StartPairingFailure

    /** This merchant is already linked to this partner through sign-in. */
    data object AlreadyLinkedBySignIn : StartPairingFailure

    /** The server returned an error; see [message]. */
    data class ServerError(val message: String) : StartPairingFailure

    /** This merchant and partner are already paired. */
    data object AlreadyPaired : StartPairingFailure
}
