/*
 * Builds the production set of support modules from core services, an environment flag and a
 * caller-supplied user token function. The constructor wires everything in a fixed order: it
 * creates the auth core first, then analytics and basket data, which both call back into that
 * core, and finally the stores feature. Each network module gets its own Ktor config on the shared
 * general engine, with logging set by the environment flag. Basket data picks between the machine
 * token and the user token on each token request, while stores always uses the user token.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.auth.epos.initEposAuth
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.initBasketData
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.initStoresFeature
import com.belrono.network.httpclient.KtorConfig
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.userAgent
import com.belrono.unifiedepossdk.poslink.internal.setup.ComposePosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.StoresFeatureStringsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.TeyaUserAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.setup.logger

class ProdSupportModulesProvider(
    private val coreServices: CoreServicesProvider,
    private val isProductionEnv: Boolean,
    private val eposInstanceId: String?,
    private val eposAppInstallId: String,
    private val getUserToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
) : SupportModulesProvider {

    override val teyaEposAuthCore: EposAuthCore

    override val teyaUserAuthProvider: TeyaUserAuthProvider = ProdTeyaUserAuthProvider()

    override val sdkAnalytics: PosLinkSDKAnalytics

    override val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter = ComposePosLinkSetupFlowUiPresenter()

    override val basketDataApi: BasketDataApi

    override val storesFeatureApi: StoresFeatureApi

    init {

        // Adapts the Result-returning token function to the auth core's throwing interface, so an
        // Err result is thrown as its Throwable from getToken.
        val userAccessTokenProvider = object: UserAccessTokenProvider {
            override suspend fun getToken(forceRefresh: Boolean): String {
                return getUserToken(forceRefresh).getOrThrow()
            }
        }

        val ktorGeneralConfig = KtorConfig(
            engine = coreServices.ktorEngineFactory.generalEngine,
        ) {
            installLogging(isProductionEnv)
        }
        // Both host URLs depend only on the environment flag, and the ID host is shared by auth
        // and analytics.
        val teyaApiHostUrl = teyaApiHostUrl(isProductionEnv)
        val teyaIdHostUrl = teyaIdHostUrl(isProductionEnv)
        val rootSDKLogger = logger

        // Must be assigned before analytics and basket data are set up, because their lambdas read
        // this property when invoked. If the logger is not a UnifiedSdkLoggerImpl, the safe cast
        // yields null and no initial logger is passed.
        teyaEposAuthCore = initEposAuth(
            tokenProvider = userAccessTokenProvider,
            ktorConfig = ktorGeneralConfig,
            userAgent = userAgent,
            eposApiHostUrl = teyaApiHostUrl,
            eposIdHostUrl = teyaIdHostUrl,
            initialLogger = (rootSDKLogger as? UnifiedSdkLoggerImpl)?.logger
        )

        // Analytics receives a lambda that waits for credentials rather than the credentials
        // themselves, so it reaches the auth core only when it invokes that lambda.
        sdkAnalytics = setUpAnalytics(
            isProductionEnv = isProductionEnv,
            eposAppInstallId = eposAppInstallId,
            eposInstanceId = eposInstanceId,
            teyaIdHostUrl = teyaIdHostUrl,
            awaitForCredentials = { teyaEposAuthCore.awaitForCredentials() }
        )


        basketDataApi = initBasketData(
            ktorConfig = KtorConfig(
                engine = coreServices.ktorEngineFactory.generalEngine,
            ) {
                installLogging(isProductionEnv)
                // The machine-authentication check runs on every token request, so if the device
                // becomes machine-authenticated later, this client switches to the machine token
                // without being rebuilt.
                installAuth { forceRefresh ->
                    // Prefer the machine token when the device is authenticated, otherwise fall back to the user token
                    if (teyaEposAuthCore.isMachineAuthenticated()) {
                        return@installAuth teyaEposAuthCore.getValidToken(forceRefresh)
                    } else {
                        return@installAuth getUserToken(forceRefresh)
                    }
                }
            },
            userAgent = userAgent,
            isProductionEnv = isProductionEnv,
        )

        storesFeatureApi = initStoresFeature(
            storesFeatureConfig = KtorConfig(
                engine = coreServices.ktorEngineFactory.generalEngine,
            ) {
                installLogging(isProductionEnv)
                // Passes the user token function directly, so stores requests never use the
                // machine token.
                installAuth(getUserToken)
            },
            userAgent = userAgent,
            isProductionEnv = isProductionEnv,
            logger = logger,
            storesFeatureStrings = StoresFeatureStringsImpl()
        )
    }
}
