/*
 * Translates failure types from the auth core, the network layer and the link-store core into the
 * SDK's public pairing failure models. Each mapping is an exhaustive when, so a new case in a
 * source type will not compile until it is mapped here. The same source failure can map
 * differently by stage: start-pairing keeps credential errors as distinct cases, while full
 * pairing folds them into ServerError with a fixed message.
 */
package com.belrono.unifiedepossdk.poslink.internal.pairing

import com.belrono.auth.epos.EposAuthCore
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingLinkFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure

internal fun EposAuthCore.PairingFailure.toStartPairingFailure(): StartPairingFailure = when (this) {
    EposAuthCore.PairingFailure.NetworkError -> StartPairingFailure.NetworkError
    EposAuthCore.PairingFailure.NotPairingCredentials -> StartPairingFailure.NotPairingCredentials
    EposAuthCore.PairingFailure.InvalidCredentials -> StartPairingFailure.InvalidPartnerCredentials
    // Start-pairing has no dedicated case for already-delivered credentials, so it is reported as
    // a ServerError carrying a fixed message.
    EposAuthCore.PairingFailure.CredentialsAlreadyDelivered -> StartPairingFailure.ServerError("Credentials already delivered")
    is EposAuthCore.PairingFailure.ServerError -> StartPairingFailure.ServerError(message)
}

internal fun EposAuthCore.PairingFailure.toPairingFailure(): PairingFailure = when (this) {
    EposAuthCore.PairingFailure.NetworkError -> PairingFailure.NetworkError
    // Credential problems are only told apart at start; here they become ServerError with a fixed
    // text, while CredentialsAlreadyDelivered below keeps its own case.
    EposAuthCore.PairingFailure.NotPairingCredentials -> PairingFailure.ServerError("Not pairing credentials")
    EposAuthCore.PairingFailure.InvalidCredentials -> PairingFailure.ServerError("Invalid partner credentials")
    EposAuthCore.PairingFailure.CredentialsAlreadyDelivered -> PairingFailure.CredentialsAlreadyDelivered
    is EposAuthCore.PairingFailure.ServerError -> PairingFailure.ServerError(message)
}

private fun RequestFailure.toPairingLinkFailure(): PairingLinkFailure = when (this) {
    is RequestFailure.NetworkError -> PairingLinkFailure.NetworkError
    is RequestFailure.AuthRequired -> PairingLinkFailure.ServerError("Paired credentials rejected")
    is RequestFailure.UnexpectedServerError -> PairingLinkFailure.ServerError(message)
}

private fun PosLinkSDKCore.LinkStoreFailure.toPairingLinkFailure(): PairingLinkFailure = when (this) {
    PosLinkSDKCore.LinkStoreFailure.NetworkError -> PairingLinkFailure.NetworkError
    // Both authorisation failures collapse into one ServerError with the same message that
    // AuthRequired gets in the network mapping above.
    PosLinkSDKCore.LinkStoreFailure.UserAuthRequiredError,
    PosLinkSDKCore.LinkStoreFailure.PermissionDeniedForUser -> PairingLinkFailure.ServerError("Paired credentials rejected")
    PosLinkSDKCore.LinkStoreFailure.InvalidStoreId -> PairingLinkFailure.ServerError("Paired store not found")
    is PosLinkSDKCore.LinkStoreFailure.UnexpectedServerCommError -> PairingLinkFailure.ServerError(message)
}
