/*
 * Exposes the POS link SDK by forwarding each feature and operation to objects held by one
 * composition root. Store and terminal state and the feature modules are taken from the root at
 * construction, so all callers share the root's instances. Linking, terminal listing and pairing
 * go to use cases, the terminals repository and a pairing helper, and repository failures are
 * turned into public failure types. Clearing a store link also clears cached terminals, auth state
 * and the terminal link, in that order.
 */
package com.belrono.unifiedepossdk.poslink.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.TeyaLoyalty
import com.belrono.unifiedepossdk.TeyaPrinting
import com.belrono.unifiedepossdk.poslink.PosLinkQrScanning
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.GetTerminalsFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkStoreFailure
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore.LinkTerminalFailure
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.PosLinkTransactions
import com.belrono.unifiedepossdk.poslink.TeyaEposSDKInternalApis
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkCoreCompositionRoot
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.SdkKtorAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl as networkTeyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.userAgent as networkUserAgent
import com.belrono.unifiedepossdk.poslink.internal.pairing.PosLinkPairing
import com.belrono.unifiedepossdk.poslink.internal.setup.StoreLinkMethod
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingSession
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure

import io.ktor.client.plugins.auth.AuthProvider

/**
 * Public [PosLinkSDKCore] implementation backed by the shared composition root.
 */
internal class PosLinkSDKCoreImpl(
    val root: PosLinkCoreCompositionRoot,
) : PosLinkSDKCore {

    /**
     * These are the root's own objects, so changes made through linkingDetailsStore show up here
     * without further wiring.
     */
    override val linkedStore = root.linkingDetailsStore.linkedStore
    override val linkedTerminal = root.linkingDetailsStore.linkedTerminal
    override val transactions: PosLinkTransactions = root.posLinkTransactions
    override val printing: TeyaPrinting = root.posLinkPrinting
    override val tabs: PosLinkTabs = root.posLinkTabs
    override val qrScanning: PosLinkQrScanning = root.posLinkQrScanning
    override val loyalty: TeyaLoyalty = root.posLinkLoyalty

    /**
     * Built once per core instance on the same root, so pairing uses the same dependencies as the
     * rest of the SDK.
     */
    private val pairing = PosLinkPairing(root = root)

    /**
     * Always marks the link as a store selection. A null storeDetails is passed to the use case
     * unchanged.
     */
    override suspend fun linkStore(storeId: String, storeDetails: Store?): Result<Store, LinkStoreFailure> =
        root.linkToStoreUseCase.invoke(
            storeId = storeId,
            storeDetails = storeDetails,
            linkMethod = StoreLinkMethod.StoreSelection,
        )

    override suspend fun linkTerminal(terminalId: String): Result<Terminal, LinkTerminalFailure> =
        root.linkToTerminalUseCase.invoke(terminalId = terminalId)

    override suspend fun getTerminals(forceRefresh: Boolean): Result<List<Terminal>, GetTerminalsFailure> {
        // Returns NoLinkedStore at once when no store is linked, so the repository is never called
        // without a store id.
        val storeId = linkedStore.value?.id
            ?: return Err(GetTerminalsFailure.NoLinkedStore)
        // Each RequestFailure case maps to exactly one public failure, and only
        // UnexpectedServerError keeps its message. For example, a server error with message m
        // becomes UnexpectedServerCommError(m).
        return root.posLinkTerminalsRepo
            .getTerminals(storeId, forceRefresh)
            .mapError { failure ->
                when (failure) {
                    is RequestFailure.AuthRequired ->
                        GetTerminalsFailure.UserAuthRequiredError

                    is RequestFailure.NetworkError ->
                        GetTerminalsFailure.NetworkError

                    is RequestFailure.UnexpectedServerError ->
                        GetTerminalsFailure.UnexpectedServerCommError(failure.message)
                }
            }
    }
    override suspend fun startPairing(clientId: String, clientSecret: String): Result<PairingSession, StartPairingFailure> =
        pairing.start(clientId = clientId, clientSecret = clientSecret)
    override suspend fun clearStoreLink() {
        // The store is read before deleteStore so that its id can still be used to delete that
        // store's cached terminals. If no store is saved, this step is skipped.
        root.linkingDetailsStore.getStore()?.let { store -> root.posLinkTerminalsRepo.deleteTerminals(store.id) }
        root.linkingDetailsStore.deleteStore()
        root.teyaEposAuthCore.cleanUp()
        // Clearing the terminal link last means a cleared store link leaves no terminal link
        // behind.
        clearTerminalLink()
    }
    override suspend fun clearTerminalLink() {
        root.linkingDetailsStore.deleteTerminal()
    }

    /**
     * Members not overridden here are delegated to root.coreServices. The overrides are getters,
     * so each read asks the root again instead of keeping a value.
     */
    internal val sdkInternals: TeyaEposSDKInternalApis = object : TeyaEposSDKInternalApis,
        CoreServicesProvider by root.coreServices {
        override val analytics: Analytics get() = root.supportModules.analytics
        override val teyaIdHostUrl: String get() = networkTeyaIdHostUrl(root.isProductionEnv)
        override val userAgent: String get() = networkUserAgent
        // Returns a new provider on every call, built around the caller's token supplier.
        override fun sdkKtorAuthProvider(
            getToken: suspend (bypassCache: Boolean) -> Result<String, Throwable>,
        ): AuthProvider = SdkKtorAuthProvider(getToken)
    }
}
