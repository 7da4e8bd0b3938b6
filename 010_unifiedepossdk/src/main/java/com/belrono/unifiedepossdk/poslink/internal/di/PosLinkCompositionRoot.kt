/*
 * Wires the PosLink feature together from dependencies passed to the constructor. It lazily builds
 * one HTTP client provider and one API client, creating each only on first use. It then hands that
 * same API client, plus the shared disk store, analytics and coroutine scope, to every setup flow,
 * transactions API and printing API it creates. Transactions and printing objects also need the
 * caller's LinkedDeviceDetails.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.epos.EposAuthCore
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.HttpClientProvider
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApiImpl
import com.belrono.unifiedepossdk.poslink.internal.printing.PosLinkPrintingApiImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkUserAuthWrapper
import com.belrono.unifiedepossdk.poslink.internal.transactions.TeyaPosLinkTransactionsApiImpl
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PosLinkCompositionRoot(
    val isProductionEnv: Boolean,
    val eposInstanceId: String?,
    val posLinkUserAuthWrapper: PosLinkUserAuthWrapper,
    val teyaEposAuthCore: EposAuthCore,
    private val linkingDetailsStoreProvider: () -> PosLinkLinkingDetailsStore,
    private val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter,
    private val ktorEngineFactory: KtorEngineFactory,
    private val basketDataApi: BasketDataApi,
    private val storesFeatureApi: StoresFeatureApi,
    private val analytics: PosLinkSDKAnalytics,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) {
    private val httpClientProvider: HttpClientProvider by lazy {
        HttpClientProvider(
            engineFactory = ktorEngineFactory,
            isProduction = isProductionEnv
        )
    }
    /**
     * Built once, on first access, and shared by every object the factory methods create. Its
     * first access also forces httpClientProvider to be built.
     */
    private val posLinkApi: PosLinkApi by lazy {
        PosLinkApiImpl(
            getUser = posLinkUserAuthWrapper::getUserToken,
            getEposToken = teyaEposAuthCore::getValidToken,
            teyaApiHost = teyaApiHost(),
            httpClientProvider = httpClientProvider
        )
    }

    /**
     * The provider runs at most once, on first access, and every setup flow gets that one store
     * instance.
     */
    val linkingDetailsDiskStore: PosLinkLinkingDetailsStore by lazy { linkingDetailsStoreProvider.invoke() }

    /**
     * Each call returns a new flow, but all flows share posLinkApi and the disk store.
     */
    fun createSetupFlow(): PosLinkEposIntegrationSetupFlow =
        PosLinkEposIntegrationSetupFlow(
            posLinkUserAuthWrapper = posLinkUserAuthWrapper,
            teyaEposAuthCore = teyaEposAuthCore,
            posLinkApi = posLinkApi,
            linkingDetailsStore = linkingDetailsDiskStore,
            setupFlowUiPresenter = setupFlowUiPresenter,
            analytics = analytics,
            storeSelectionApi = storesFeatureApi
        )

    fun createPosLinkTransactionsApi(linkedDeviceDetails: LinkedDeviceDetails): TeyaPosLinkTransactionsApiImpl =
        TeyaPosLinkTransactionsApiImpl(
            posLinkApi = posLinkApi,
            eposInstanceId = eposInstanceId,
            linkedDeviceDetails = linkedDeviceDetails,
            scope = scope,
            basketDataApi = basketDataApi,
            analytics = analytics
        )

    fun createPosLinkPrintingApi(linkedDeviceDetails: LinkedDeviceDetails): PosLinkPrintingApiImpl =
        PosLinkPrintingApiImpl(
            posLinkApi = posLinkApi,
            linkedDeviceDetails = linkedDeviceDetails,
            scope = scope,
            analytics = analytics
        )

    private fun teyaApiHost(): String {
        val domain =
            if (isProductionEnv) {
                "pos-provider.example"
            } else {
                "pos-provider-sandbox.example"
            }
        // Returns a bare host with no scheme, for example "api.pos-provider.example" in production
        // and "api.pos-provider-sandbox.example" otherwise.
        return "api.$domain"
    }
}
