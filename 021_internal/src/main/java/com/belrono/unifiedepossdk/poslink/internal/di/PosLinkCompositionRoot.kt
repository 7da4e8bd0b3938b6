/*
 * Builds one object graph per instance from the two providers. The auth wrapper, linking-details
 * store and terminals disk store are built when the class is constructed. The HTTP client
 * provider, API and terminals repository are lazy and chained, so the first use of the repository
 * or of any API-backed factory builds all three. Each create call returns a new object, but every
 * one shares the same linking-details store, API, repository and app scope, so linking state
 * written by one flow is visible to the others.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.epos.EposAuthCore
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.poslink.PosLinkSDK
import com.belrono.unifiedepossdk.poslink.internal.PosLinkTerminalLinkingFlows
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsDiskStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkTerminalsDiskStoreImpl
import com.belrono.unifiedepossdk.poslink.internal.network.HttpClientProvider
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApiImpl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkPrintingApiImpl
import com.belrono.unifiedepossdk.poslink.internal.repo.PosLinkTerminalsRepository
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkUserAuthWrapper
import com.belrono.unifiedepossdk.poslink.internal.setup.userAuthenticationWrapper
import com.belrono.unifiedepossdk.poslink.internal.transactions.TeyaPosLinkTransactionsApiImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the core management components that drive the Unified POS SDK.
 *
 * Wires short-lived transaction APIs ([createPosLinkTransactionsApi]) and setup flows
 * ([createSetupFlow]) with shared repositories and stores ([posLinkTerminalsRepo],
 * [posLinkUserAuthWrapper]).
 *
 * Receives cross-cutting [coreServices] and [supportModules].
 */
internal class PosLinkCompositionRoot(
    val eposInstanceId: String?,
    private val isProductionEnv: Boolean,
    private val authConfig: PosLinkSDK.AuthConfig,
    private val eposAppInstallId: String,
    private val coreServices: CoreServicesProvider,
    private val supportModules: SupportModulesProvider,
) {

    // Convenient access to nested members
    val scope: CoroutineScope by coreServices::appScope
    /**
     * Property delegation re-reads the provider's getter on every access rather than copying the
     * value once.
     */
    val dispatchers: CoroutineDispatchers by coreServices::dispatchers
    val teyaEposAuthCore: EposAuthCore by supportModules::teyaEposAuthCore

    /**
     * Built at construction and given the general Ktor engine directly, not the lazy HTTP client
     * provider below.
     */
    val posLinkUserAuthWrapper: PosLinkUserAuthWrapper = userAuthenticationWrapper(
        supportModules.teyaUserAuthProvider,
        authConfig,
        isProductionEnv,
        coreServices.ktorEngineFactory.generalEngine,
    )

    /**
     * A single instance is shared by the setup, linking, transactions and printing objects, so
     * they all see the same linking details. Unlike the terminals store, it also receives the app
     * scope.
     */
    val linkingDetailsStore: PosLinkLinkingDetailsStore =
        PosLinkLinkingDetailsDiskStore(
            coreServices.dispatchers.io,
            coreServices.settings,
            coreServices.appScope,
        )

    /**
     * Private, so other code reaches it only through posLinkTerminalsRepo.
     */
    private val terminalsDiskStore =
        PosLinkTerminalsDiskStoreImpl(
            coreServices.dispatchers.io,
            coreServices.settings,
        )

    /**
     * Built on first access, which happens through posLinkApi.
     */
    private val httpClientProvider: HttpClientProvider by lazy {
        HttpClientProvider(
            coreServices.ktorEngineFactory,
            isProductionEnv,
        )
    }

    private val posLinkApi: PosLinkApiImpl by lazy {
        // The two token getters are passed as function references, so the client can ask for a
        // token each time instead of holding a fixed value. The host is chosen from
        // isProductionEnv.
        PosLinkApiImpl(
            posLinkUserAuthWrapper::getAccessToken,
            supportModules.teyaEposAuthCore::getAccessToken,
            teyaApiHostUrl(isProductionEnv),
            httpClientProvider,
        )
    }

    /**
     * Terminals repository, created lazily on first access.
     */
    val posLinkTerminalsRepo: PosLinkTerminalsRepository by lazy {
        // The first access also forces posLinkApi and httpClientProvider to be built.
        PosLinkTerminalsRepository(
            api = posLinkApi,
            diskStore = terminalsDiskStore,
        )
    }

    /**
     * Each call builds a new flow; only this flow receives eposAppInstallId.
     */
    fun createSetupFlow(): PosLinkEposIntegrationSetupFlow {
        return PosLinkEposIntegrationSetupFlow(
            posLinkUserAuthWrapper,
            supportModules.teyaEposAuthCore,
            posLinkTerminalsRepo,
            linkingDetailsStore,
            supportModules.setupFlowUiPresenter,
            supportModules.sdkAnalytics,
            supportModules.storesFeatureApi,
            scope,
            eposAppInstallId,
        )
    }

    /**
     * Uses no API object directly; it works through the shared store and repository.
     */
    fun createTerminalLinkingFlows(): PosLinkTerminalLinkingFlows =
        PosLinkTerminalLinkingFlows(
            linkingDetailsStore,
            posLinkTerminalsRepo,
            supportModules.setupFlowUiPresenter,
            supportModules.sdkAnalytics,
            scope,
        )

    /**
     * eposInstanceId may be null and is passed through unchanged.
     */
    fun createPosLinkTransactionsApi(): TeyaPosLinkTransactionsApiImpl =
        TeyaPosLinkTransactionsApiImpl(
            posLinkApi,
            eposInstanceId,
            linkingDetailsStore,
            scope,
            dispatchers,
            supportModules.basketDataApi,
            supportModules.sdkAnalytics,
        )

    /**
     * Shares the same lazy posLinkApi as the transactions API.
     */
    fun createPosLinkPrintingApi(): PosLinkPrintingApiImpl =
        PosLinkPrintingApiImpl(
            posLinkApi,
            scope,
            dispatchers,
            supportModules.sdkAnalytics,
            linkingDetailsStore,
        )
}
