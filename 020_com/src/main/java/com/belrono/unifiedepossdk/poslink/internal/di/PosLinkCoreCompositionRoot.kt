/*
 * Builds the SDK's core object graph from the core services and support modules the host supplies.
 * Disk stores and the analytics wrapper are created eagerly, while the HTTP client, the API chain
 * and the feature facades are created lazily on first use. Every remote call goes through one
 * PosLinkCloudApi chain. That chain is the HTTP cloud client, optionally wrapped by a local-tunnel
 * router that can reach a linked terminal, and then wrapped by a tab-ID recorder. Printing,
 * transactions, QR scanning, tabs and the linking use cases share that chain, the same
 * linking-details store and the app coroutine scope.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.localconnection.client.LocalPaymentRouting
import com.belrono.unifiedepossdk.localconnection.client.SubnetMatcher
import com.belrono.unifiedepossdk.poslink.TeyaEposConfig
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkAnalyticsDefaultProperties
import com.belrono.unifiedepossdk.poslink.internal.disk.LocalRegistrationDiskStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsDiskStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkTerminalsDiskStoreImpl
import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.local.PosLinkLocalPaymentRoutingActions
import com.belrono.unifiedepossdk.poslink.internal.local.localTerminalApi
import com.belrono.unifiedepossdk.poslink.internal.loyalty.PosLinkLoyaltyImpl
import com.belrono.unifiedepossdk.poslink.internal.network.HttpClientProvider
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApiImpl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkTeyaPrintingImpl
import com.belrono.unifiedepossdk.poslink.internal.scanning.PosLinkQrScanningImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.LinkToStoreUseCase
import com.belrono.unifiedepossdk.poslink.internal.setup.LinkToTerminalUseCase
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkTerminalsRepository
import com.belrono.unifiedepossdk.poslink.internal.tabs.PosLinkTabsImpl
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabEventStreamManager
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRecordingPosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRegistry
import com.belrono.unifiedepossdk.poslink.internal.transactions.PosLinkTransactionsImpl
import com.belrono.unifiedepossdk.localconnection.client.platformLocalConnectionTransport
import com.belrono.unifiedepossdk.poslink.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * Core composition root for PosLink services.
 *
 * This root wires *SDK-owned* core services (network stack, repositories and public API facades)
 * from the core-services and support-modules providers supplied by the host.
 */
internal class PosLinkCoreCompositionRoot internal constructor(
    val userAuthTokenProvider: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    private val teyaEposConfig: TeyaEposConfig,
    val ePosAppInstallId: String,
    private val eposInstanceId: String?,
    val isProductionEnv: Boolean,
    val coreServices: CoreServicesProvider,
    val supportModules: CoreSupportModulesProvider,
) {
    /**
     * Built once and handed to both the printing and transactions facades, so both report through
     * the same instance.
     */
    private val poslinkSdkCoreAnalytics = PosLinkSDKCoreAnalyticsImpl(supportModules.analytics)

    /**
     * These getters read coreServices on every access and cache nothing here.
     */
    val scope: CoroutineScope
        get() = coreServices.appScope
    val dispatchers: CoroutineDispatchers
        get() = coreServices.dispatchers

    // Built from app context Settings
    private val terminalsDiskStore = PosLinkTerminalsDiskStoreImpl(
        ioDispatcher = coreServices.dispatchers.io,
        settings = coreServices.settings,
    )
    /**
     * Uses the same Settings and IO dispatcher as the terminals store. Within this class it is
     * read only by the local routing actions.
     */
    private val registrationDiskStore = LocalRegistrationDiskStore(
        ioDispatcher = coreServices.dispatchers.io,
        settings = coreServices.settings,
    )

    /**
     * Deferred so no HTTP client exists until the API chain is first forced. Kotlin's default lazy
     * is synchronized, so concurrent first reads still get one instance.
     */
    private val httpClientProvider by lazy {
        HttpClientProvider(
            ktorEngineFactory = coreServices.ktorEngineFactory,
            isProductionEnv = isProductionEnv,
            maxSseReconnectionAttempts = 60,
        )
    }

    public val teyaEposAuthCore: EposAuthCore
        get() = supportModules.teyaEposAuthCore

    /**
     * Kept as a Lazy object instead of a delegate because TabIdRegistry receives the Lazy itself.
     * The registry is created inside this initializer, so handing it the Lazy instead of its value
     * avoids re-entering this block.
     */
    private val lazyPosLinkApi: Lazy<PosLinkCloudApi> = lazy {
        // The user token comes from the host callback and the app token from the auth core. The
        // base URL is picked by isProductionEnv.
        val cloudApi = PosLinkCloudApiImpl(
            userAuthTokenProvider = userAuthTokenProvider,
            appAuthTokenProvider = supportModules.teyaEposAuthCore::getValidToken,
            baseUrl = teyaApiHostUrl(isProductionEnv),
            httpClientProvider = httpClientProvider,
        )
        // When local connection is off or no transport is available, the raw cloud client is used
        // directly.
        val transportApi = localConnection(cloudApi) ?: cloudApi
        // Outermost wrapper, so tab IDs are recorded whichever transport served the call.
        TabIdRecordingPosLinkApi(transportApi, tabIdRegistry)
    }

    // Wraps [cloudApi] so calls can be routed to a linked terminal over the local transport.
    // Null => direct cloud only.
    private fun localConnection(cloudApi: PosLinkCloudApi): PosLinkCloudApi? {
        // No local-connection settings from the host means cloud only.
        val settings = coreServices.localConnection ?: return null
        // Injected transport wins; otherwise the built-in for this platform, else none (off).
        val transport = settings.localConnectionTransport
            ?: platformLocalConnectionTransport { message -> logger.i(message) }
            ?: return null
        // linkedTerminalId emits null whenever no store is linked, because it maps the linked
        // store to its id. The repository built below wraps the raw cloudApi, not posLinkApi,
        // because this code runs while lazyPosLinkApi is still initializing and reading posLinkApi
        // would re-enter it.
        val localRouting = LocalPaymentRouting(
            installId = ePosAppInstallId,
            transport = transport,
            subnetMatcher = SubnetMatcher(),
            scope = coreServices.appScope,
            linkedStoreId = linkingDetailsStore.linkedStore.map { it?.id },
            log = { message -> logger.i(message) },
            actions = PosLinkLocalPaymentRoutingActions(
                terminalsDiskStore = terminalsDiskStore,
                terminals = PosLinkTerminalsRepository(cloudApi, terminalsDiskStore),
                cloudApi = cloudApi,
                registrationDiskStore = registrationDiskStore,
            ),
        )
        // A per-terminal local API is created on demand through the factory, with the environment
        // flag passed along.
        return LocalTunnelPosLinkApi(
            posLinkCloudApi = cloudApi,
            routing = localRouting,
            posLinkLocalApiProvider = { terminal -> localTerminalApi(terminal, isProductionEnv) },
        )
    }

    /**
     * The first read forces the whole chain: HTTP client, optional tunnel and tab recorder.
     */
    private val posLinkApi: PosLinkCloudApi
        get() = lazyPosLinkApi.value

    /**
     * Unlike the repository inside localConnection, this one calls through the full chain. Both
     * share terminalsDiskStore.
     */
    val posLinkTerminalsRepo: PosLinkTerminalsRepository by lazy {
        PosLinkTerminalsRepository(
            posLinkApi = posLinkApi,
            terminalsDiskStore = terminalsDiskStore,
        )
    }

    /**
     * Eager, so it already exists when any lazy initializer reads it, including the routing set up
     * in localConnection.
     */
    public val linkingDetailsStore: PosLinkLinkingDetailsStore = PosLinkLinkingDetailsDiskStore(
        ioDispatcher = coreServices.dispatchers.io,
        settings = coreServices.settings,
        scope = coreServices.appScope,
    )

    /**
     * Constructing the registry does not force the API chain, since it holds only the Lazy. The
     * transactions facade, the tabs facade and the recording wrapper share the same instance.
     */
    private val tabIdRegistry: TabIdRegistry by lazy { TabIdRegistry(lazyPosLinkApi) }

    /**
     * Receives the shared analytics wrapper and linking store, and runs work in the app scope.
     */
    val posLinkPrinting: PosLinkTeyaPrintingImpl by lazy {
        PosLinkTeyaPrintingImpl(
            posLinkApi = posLinkApi,
            scope = coreServices.appScope,
            analytics = poslinkSdkCoreAnalytics,
            linkingDetailsStore = linkingDetailsStore,
        )
    }

    /**
     * eposInstanceId may be null here, as the constructor allows.
     */
    val posLinkTransactions: PosLinkTransactionsImpl by lazy {
        PosLinkTransactionsImpl(
            posLinkApi = posLinkApi,
            eposInstanceId = eposInstanceId,
            linkingDetailsStore = linkingDetailsStore,
            tabIdRegistry = tabIdRegistry,
            scope = coreServices.appScope,
            basketDataApi = supportModules.basketDataApi,
            teyaEposConfig = teyaEposConfig,
            analytics = poslinkSdkCoreAnalytics,
        )
    }

    /**
     * Depends only on the API chain and the linking store.
     */
    val posLinkQrScanning: PosLinkQrScanningImpl by lazy {
        PosLinkQrScanningImpl(
            posLinkApi = posLinkApi,
            linkingDetailsStore = linkingDetailsStore,
        )
    }

    /**
     * Uses supportModules.loyaltyApi instead of posLinkApi, so loyalty calls never pass through
     * the tab-recording chain.
     */
    val posLinkLoyalty: PosLinkLoyaltyImpl by lazy {
        PosLinkLoyaltyImpl(
            loyaltyApi = supportModules.loyaltyApi,
            ePosAppInstallId = ePosAppInstallId,
            linkingDetailsStore = linkingDetailsStore,
        )
    }

    // One tab registry and one event stream are shared by the tabs and transactions facades.
    private val tabEventStreamManager: TabEventStreamManager by lazy {
        // Built on first use by the tabs facade and bound to the app scope.
        TabEventStreamManager(
            posLinkApi = posLinkApi,
            linkingDetailsStore = linkingDetailsStore,
            parentScope = coreServices.appScope,
        )
    }

    /**
     * Shares tabIdRegistry with the transactions facade and also takes the event stream manager.
     */
    val posLinkTabs: PosLinkTabsImpl by lazy {
        PosLinkTabsImpl(
            posLinkApi = posLinkApi,
            eposInstanceId = eposInstanceId,
            linkingDetailsStore = linkingDetailsStore,
            tabIdRegistry = tabIdRegistry,
            manager = tabEventStreamManager,
        )
    }

    /**
     * Not cached: each call constructs a new PosLinkAnalyticsDefaultProperties bound to the app
     * scope.
     */
    fun initAnalyticsDefaultProperties(): PosLinkAnalyticsDefaultProperties {
        return PosLinkAnalyticsDefaultProperties(
            analyticsCore = supportModules.analytics,
            linkingDetailsStore = linkingDetailsStore,
            isProductionEnv = isProductionEnv,
            eposInstanceId = eposInstanceId,
            ePosAppInstallId = ePosAppInstallId,
            scope = coreServices.appScope,
        )
    }

    /**
     * A getter, so every read returns a new use case. Only the shared stores and API chain carry
     * state between reads.
     */
    val linkToStoreUseCase: LinkToStoreUseCase
        get() = LinkToStoreUseCase(
            ePosAppInstallId = ePosAppInstallId,
            teyaEposAuthCore = teyaEposAuthCore,
            userAccessTokenProvider = object : UserAccessTokenProvider {
                // Adapts the Result-returning callback. A success yields the token, and an Err
                // throws its Throwable, so token failures reach the use case as exceptions.
                override suspend fun getToken(forceRefresh: Boolean): String =
                    userAuthTokenProvider(forceRefresh).getOrThrow()
            },
            linkingDetailsStore = linkingDetailsStore,
            posLinkApi = posLinkApi,
        )

    /**
     * A new use case on every read, though it reuses the single lazy terminals repository.
     */
    val linkToTerminalUseCase: LinkToTerminalUseCase
        get() = LinkToTerminalUseCase(
            posLinkTerminalsRepo = posLinkTerminalsRepo,
            linkingDetailsStore = linkingDetailsStore,
        )
}
