package com.belrono.unifiedepossdk.poslink.di

import com.github.michaelbull.result.Result
import com.belrono.auth.epos.EposAuthCore
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.feature.stores.StoresNetworkApi
import com.belrono.feature.stores.initStoresNetworkApi
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkAnalyticsDefaultProperties
import com.belrono.unifiedepossdk.poslink.internal.di.PosLinkSDKCoreAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsDiskStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkTerminalsDiskStoreImpl
import com.belrono.unifiedepossdk.poslink.internal.network.HttpClientProvider
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApiImpl
import com.belrono.unifiedepossdk.poslink.internal.network.SdkKtorAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkTeyaPrintingImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.LinkToStoreUseCase
import com.belrono.unifiedepossdk.poslink.internal.setup.LinkToTerminalUseCase
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkTerminalsRepository
import com.belrono.unifiedepossdk.poslink.internal.tabs.PosLinkTabsImpl
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabEventStreamManager
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRecordingPosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRegistry
import com.belrono.unifiedepossdk.poslink.internal.transactions.PosLinkTransactionsImpl
import io.ktor.client.plugins.auth.Auth
import kotlinx.coroutines.CoroutineScope

/**
 * [PosLinkCoreCompositionRoot] is the main container responsible for holding and providing
 * all the core objects and services needed for the SDK to operate. It's like a
 * master blueprint for the SDK's internal components.
 *
 * This role is crucial. It ensures the SDK's various parts (like networking, data
 * storage, and different feature modules) are set up correctly and in the right order,
 * each with the specific external tools it needs. By having this single point of control,
 * we can easily manage how things are built and make sure everything works together seamlessly.
 * Think of this as the central brain that organizes and assembles all the essential
 * pieces making up the public SDK.
 *
 * Note that all the logic is SDK AGNOSTIC.
 *
 */
@Suppress("SwallowedException", "RethrowCaughtException")
internal class PosLinkCoreCompositionRoot(
    /**
     * Supplies the user's auth token.
     */
    val userAuthTokenProvider: suspend (Boolean) -> Result<String, Throwable>,
    /**
     * The ID identifying the installation of the app.
     */
    val ePosAppInstallId: String,
    /**
     * An ID to identify the instance of the SDK itself.
     */
    private val eposInstanceId: String?,
    /**
     * True for production env, false otherwise.
     */
    val isProductionEnv: Boolean,
    /**
     * The core services which are provided.
     */
    val coreServices: CoreServicesProvider,
    /**
     * The support modules which are provided.
     */
    val supportModules: CoreSupportModulesProvider,
) {
    /**
     * This is created eagerly, and one wrapper is shared by printing and transactions.
     */
    private val poslinkSdkCoreAnalytics = PosLinkSDKCoreAnalyticsImpl(supportModules.analytics)

    // Shared store instance
    private val terminalsDiskStore = PosLinkTerminalsDiskStoreImpl(
        coreServices.dispatchers.io,
        settings = coreServices.settings
    )
    /**
     * This is eager, and properties initialize in declaration order, so coreServices must already
     * provide dispatchers, settings and the app scope when this class is constructed. A single
     * instance is shared by the use cases, printing, transactions, tabs and analytics, so all of
     * them see the same linking state.
     */
    val linkingDetailsStore: PosLinkLinkingDetailsStore = PosLinkLinkingDetailsDiskStore(
        coreServices.dispatchers.io,
        coreServices.settings,
        coreServices.appScope
    )

    // Shared HTTP client provider.
    private val httpClientProvider: HttpClientProvider by lazy {
        // This is lazy, so no HTTP client setup runs until the first network call. Both
        // PosLinkApiImpl and the stores API share this one provider.
        HttpClientProvider(
            ktorEngineFactory = coreServices.ktorEngineFactory,
            isProductionEnv = isProductionEnv,
        )
    }

    // PosLinkApi — lazy because it needs tabIdRegistry which is initialized after this point.
    //
    // Auth wiring:
    //   getPosLinkAuthToken → userAuthTokenProvider — the caller-supplied token lambda.
    //   getEposAuthToken    → teyaEposAuthCore::getValidToken
    private val lazyPosLinkApi: Lazy<PosLinkApi> = lazy {
        // The registry receives this Lazy and is itself wrapped around the API, so the dependency
        // runs both ways. Both sides are lazy, so neither is built at construction. The registry
        // gets the Lazy rather than its value, so it can be created before the API exists.
        TabIdRecordingPosLinkApi(
            PosLinkApiImpl(
                getPosLinkAuthToken = { isProduction -> userAuthTokenProvider(isProduction) },
                getEposAuthToken = teyaEposAuthCore::getValidToken,
                apiHostUrl = teyaApiHostUrl(isProductionEnv),
                httpClientProvider = httpClientProvider,
            ),
            tabIdRegistry,
        )
    }

    // Shared tab ID registry: single instance wrapping posLinkApi to record
    // tab IDs for both transactions and tabs.
    private val tabIdRegistry: TabIdRegistry by lazy {
        // This passes the Lazy itself, not posLinkApi. Reading posLinkApi here would force the
        // initializer that is already requesting this registry.
        TabIdRegistry(lazyPosLinkApi)
    }

    // TabEventStreamManager — manages tab event streams.
    private val tabEventStreamManager: TabEventStreamManager by lazy {
        // This is created only when posLinkTabs is first built, and it uses the app scope as its
        // parent.
        TabEventStreamManager(
            posLinkApi = posLinkApi,
            linkingDetailsStore = linkingDetailsStore,
            parentScope = scope,
        )
    }

    // Terminals repo used for terminal linking
    val posLinkTerminalsRepo: PosLinkTerminalsRepository by lazy {
        PosLinkTerminalsRepository(
            posLinkApi,
            terminalsDiskStore,
        )
    }

    /**
     * This delegates to the same Lazy that the registry holds. Every consumer and the registry
     * therefore share one TabIdRecordingPosLinkApi instance, so tab IDs are recorded whichever
     * feature makes the call.
     */
    private val posLinkApi: PosLinkApi by lazyPosLinkApi

    /**
     * The network API for stores.
     */
    private val storesNetworkApi: StoresNetworkApi by lazy {
        val teyaApiHostUrl = teyaApiHostUrl(isProduction = isProductionEnv)
        // The stores client has only the user token provider in its Auth plugin. PosLinkApiImpl,
        // by contrast, also gets the EPOS token from teyaEposAuthCore.
        val httpClient = httpClientProvider.provide(
            baseUrl = teyaApiHostUrl,
        ) {
            install(Auth) {
                providers.add(
                    SdkKtorAuthProvider(
                        getUserToken = { isProduction -> userAuthTokenProvider(isProduction) },
                    ),
                )
            }
        }
        // This is built on first access to storesNetworkApi, which happens when linkToStoreUseCase
        // is first read.
        initStoresNetworkApi(httpClient = httpClient)
    }

    /**
     * Main scope of the application.
     */
    val scope: CoroutineScope
        get() = coreServices.appScope

    /**
     * Dispatchers used by the SDK.
     */
    val dispatchers: CoroutineDispatchers
        get() = coreServices.dispatchers

    /**
     * Core instance to access the TEYA APIs.
     */
    val teyaEposAuthCore: EposAuthCore
        get() = supportModules.teyaEposAuthCore

    /**
     * This getter builds a new use case on every read. Only its dependencies are shared.
     */
    val linkToStoreUseCase: LinkToStoreUseCase
        get() = LinkToStoreUseCase(
            appInstallId = ePosAppInstallId,
            teyaEposAuthCore = teyaEposAuthCore,
            linkingDetailsStore = linkingDetailsStore,
            storesApi = storesNetworkApi,
        )

    /**
     * A new instance is built on every read, over the shared repository and store.
     */
    val linkToTerminalUseCase: LinkToTerminalUseCase
        get() = LinkToTerminalUseCase(posLinkTerminalsRepo, linkingDetailsStore)

    val posLinkPrinting: PosLinkTeyaPrintingImpl by lazy {
        PosLinkTeyaPrintingImpl(
            posLinkApi = posLinkApi,
            parentScope = scope,
            poslinkSdkCoreAnalytics = poslinkSdkCoreAnalytics,
            linkingDetailsStore = linkingDetailsStore,
        )
    }

    /**
     * This holds the same tabIdRegistry as posLinkTabs, so tab IDs recorded here are visible to
     * tabs.
     */
    val posLinkTransactions: PosLinkTransactionsImpl by lazy {
        PosLinkTransactionsImpl(
            posLinkApi = posLinkApi,
            eposInstanceId = eposInstanceId,
            poslinkSdkCoreAnalytics = poslinkSdkCoreAnalytics,
            linkingDetailsStore = linkingDetailsStore,
            tabIdRegistry = tabIdRegistry,
            teyaCheckSdkParentScope = scope,
            basketDataApi = supportModules.basketDataApi,
        )
    }

    val posLinkTabs: PosLinkTabsImpl by lazy {
        PosLinkTabsImpl(
            posLinkApi = posLinkApi,
            eposInstanceId = eposInstanceId,
            linkingDetailsStore = linkingDetailsStore,
            tabIdRegistry = tabIdRegistry,
            tabEventStreamManager = tabEventStreamManager,
        )
    }

    /**
     * Each call creates a new instance. Calling it more than once yields separate objects over the
     * same analytics core.
     */
    fun initAnalyticsDefaultProperties(): PosLinkAnalyticsDefaultProperties =
        PosLinkAnalyticsDefaultProperties(
            analyticsCore = supportModules.analytics,
            linkingDetailsStore = linkingDetailsStore,
            isProductionEnv = isProductionEnv,
            eposInstanceId = eposInstanceId,
            ePosAppInstallId = ePosAppInstallId,
            scope = scope,
        )
}
