/*
 * Runs terminal pairing against the auth core and turns its results into SDK types. start refuses
 * when a store is already linked, either by sign-in store selection or by a pairing that saved a
 * terminal; otherwise it asks the auth core for a pairing session. The session exposes the pairing
 * code and maps the auth core's outcome. A Paired outcome's link() links the store, resolves the
 * terminal and saves it, deleting the store link again if the terminal can't be resolved.
 */
package com.belrono.unifiedepossdk.poslink.internal.pairing

import com.belrono.auth.epos.EposAuthCore
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCoreCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.setup.StoreLinkMethod
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingCode
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingLinkFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingSession
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr

internal class PosLinkPairing(private val root: PosLinkCoreCompositionRoot) {

    private val teyaEposAuthCore: EposAuthCore
        get() = root.teyaEposAuthCore

    suspend fun start(
        clientId: String,
        clientSecret: String,
    ): Result<PairingSession, StartPairingFailure> {
        // A Pairing link with no saved terminal, or no active link at all, falls through and
        // starts a fresh pairing.
        when (activeLinkMethod()) {
            StoreLinkMethod.StoreSelection -> return Err(StartPairingFailure.AlreadyLinkedBySignIn)
            StoreLinkMethod.Pairing -> if (root.linkingDetailsStore.getTerminal() != null) {
                return Err(StartPairingFailure.AlreadyPaired)
            }
            null -> Unit
        }

        return teyaEposAuthCore.startPairing(
            EposAuthCore.ClientCredentials(clientId, clientSecret),
        ).map(::StartedPairing).mapError { it.toStartPairingFailure() }
    }

    /**
     * A saved store counts as active only when the auth token is linked to the same store id.
     * Otherwise the result is null, so a store left over from another token doesn't block pairing.
     */
    private suspend fun activeLinkMethod(): StoreLinkMethod? {
        val linkedStore = root.linkingDetailsStore.getStore() ?: return null
        if (teyaEposAuthCore.tokenLinkedStoreId() != linkedStore.id) return null
        return root.linkingDetailsStore.getStoreLinkMethod()
    }

    private inner class StartedPairing(
        private val session: EposAuthCore.PairingSession,
    ) : PairingSession {

        override val code: PairingCode = PairingCode(
            session.code.userCode,
            session.code.expiresIn,
        )

        override suspend fun awaitOutcome(): PairingOutcome = when (val outcome = session.awaitOutcome()) {
            is EposAuthCore.PairingOutcome.Paired ->
                PairedTerminal(outcome.storeId, outcome.terminalId)
            EposAuthCore.PairingOutcome.Expired -> PairingOutcome.Expired
            EposAuthCore.PairingOutcome.Cancelled -> PairingOutcome.Cancelled
            is EposAuthCore.PairingOutcome.Failed ->
                PairingOutcome.Failed(outcome.failure.toPairingFailure())
        }
    }

    private inner class PairedTerminal(
        private val storeId: String,
        private val terminalId: String,
    ) : PairingOutcome.Paired {
        /**
         * coroutineBinding stops at the first bind that gets an Err, so the terminal lookup runs
         * only after the store link succeeds.
         */
        override suspend fun link(): Result<Unit, PairingLinkFailure> = coroutineBinding {
            root.linkToStoreUseCase(
                storeId,
                null,
                StoreLinkMethod.Pairing,
            )
                .mapError { it.toPairingLinkFailure() }
                .bind()

            val terminal = root.posLinkTerminalsRepo
                .findTerminal(storeId, terminalId)
                .mapError { it.toPairingLinkFailure() }
                .andThen { paired ->
                    paired?.let(::Ok)
                        ?: Err(PairingLinkFailure.ServerError("Paired terminal not found"))
                }
                // Undo the store link when the paired terminal can't be resolved
                .onErr { root.linkingDetailsStore.deleteStore() }
                .bind()

            // The terminal is saved last, so start's AlreadyPaired check only sees a pairing whose
            // link fully completed.
            root.linkingDetailsStore.saveTerminal(terminal)
        }
    }
}

/*
 * Translates failure types from the auth core, the network layer and the link-store core into the
 * SDK's public pairing failure models. Each mapping is an exhaustive when, so a new case in a
 * source type will not compile until it is mapped here. The same source failure can map
 * differently by stage: start-pairing keeps credential errors as distinct cases, while full
 * pairing folds them into ServerError with a fixed message.
 */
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
