package com.belrono.unifiedepossdk.poslink.models.pairing

/**
 * The pairing flow failed in an emitted outcome, as opposed to a [StartPairingFailure].
 * @see PairingOutcome.Failed
 */
sealed interface PairingFailure {
    /** The network request failed before the server could answer. */
    data object NetworkError : PairingFailure

    /** The server returned an error; see [message]. */
    data class ServerError(val message: String) : PairingFailure

    /** Link credentials were already delivered in an emitted [PairingOutcome.Paired]; [PairingOutcome.Paired.link] can be called only once. */
    data object CredentialsAlreadyDelivered : PairingFailure
}
