/*
 * Maps the three pairing failure types onto the single setup failure type, so the setup flow
 * reports an error from any pairing step in one shape. Network errors stay network errors, and
 * every other case becomes a server error that carries either the original message or a fixed text
 * naming the case.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.unifiedepossdk.poslink.models.pairing.PairingFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingLinkFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure

internal fun PairingFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    PairingFailure.NetworkError -> PosLinkSetupFailure.NetworkError
    // Already-delivered credentials have no setup failure of their own, so they become a server
    // error with a fixed message instead of a distinct case.
    PairingFailure.CredentialsAlreadyDelivered -> PosLinkSetupFailure.ServerError("Credentials already delivered")
    is PairingFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}

internal fun StartPairingFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    StartPairingFailure.NetworkError -> PosLinkSetupFailure.NetworkError
    StartPairingFailure.InvalidPartnerCredentials -> PosLinkSetupFailure.ServerError("Invalid partner credentials")
    StartPairingFailure.NotPairingCredentials -> PosLinkSetupFailure.ServerError("Not pairing credentials")
    StartPairingFailure.AlreadyLinkedBySignIn -> PosLinkSetupFailure.ServerError("Already linked by sign-in")
    StartPairingFailure.AlreadyPaired -> PosLinkSetupFailure.ServerError("Already paired")
    is StartPairingFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}

internal fun PairingLinkFailure.toSetupFailure(): PosLinkSetupFailure = when (this) {
    PairingLinkFailure.NetworkError -> PosLinkSetupFailure.NetworkError
    is PairingLinkFailure.ServerError -> PosLinkSetupFailure.ServerError(message)
}
