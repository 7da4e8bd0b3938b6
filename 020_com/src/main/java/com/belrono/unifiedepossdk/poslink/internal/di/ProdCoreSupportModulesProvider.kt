/*
 * Builds the production set of support modules: an EPOS auth core, analytics, a basket data client
 * and a loyalty client, each pointed at hosts chosen by isProductionEnv. The auth core is built
 * first with HTTP configs that only log. The basket and loyalty clients get configs whose auth
 * step asks that core for a token, or calls getUserToken otherwise. Analytics takes its location
 * id from the auth core's credentials, and teyaEposAuthCore is declared before every property that
 * refers to it.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.initEposAuth
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.initBasketData
import com.belrono.feature.loyalty.LoyaltyApi
import com.belrono.feature.loyalty.initLoyalty
import com.belrono.network.httpclient.KtorConfig
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.userAgent

@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR")
internal class ProdCoreSupportModulesProvider(
    private val isProductionEnv: Boolean,
    private val coreServices: CoreServicesProvider,
    internal val getUserToken: suspend (Boolean) -> Result<String, Throwable>,
) : CoreSupportModulesProvider {

    // Machine-authenticated devices use the EPOS auth token, otherwise the caller supplies a user token.
    private fun teyaApiKtorConfig() = KtorConfig(
        engine = coreServices.ktorEngineFactory.generalEngine,
        block = {
            installLogging(isProductionEnv)
            installAuth { refreshTokens ->
                if (teyaEposAuthCore.isMachineAuthenticated()) {
                    teyaEposAuthCore.getValidToken(refreshTokens)
                } else {
                    getUserToken(refreshTokens)
                }
            }
        },
    )

    /**
     * Neither of these configs installs auth, so the auth core's own requests never go through the
     * token lookup used by the feature clients.
     */
    override val teyaEposAuthCore: EposAuthCore = initEposAuth(
        generalKtorConfig = KtorConfig(
            engine = coreServices.ktorEngineFactory.generalEngine,
            block = { installLogging(isProductionEnv) },
        ),
        sseKtorConfig = KtorConfig(
            engine = coreServices.ktorEngineFactory.sseFocusedEngine,
            block = { installLogging(isProductionEnv) },
        ),
        userAgent = userAgent,
        apiHostUrl = teyaApiHostUrl(isProductionEnv),
        idHostUrl = teyaIdHostUrl(isProductionEnv),
        logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
    )

    override val analytics: Analytics = setUpAnalytics(
        isProductionEnv = isProductionEnv,
        teyaIdHostUrl = teyaIdHostUrl(isProductionEnv),
        getLocationId = { teyaEposAuthCore.awaitForCredentials() },
    )

    /**
     * Each call to teyaApiKtorConfig builds a new KtorConfig, so the basket and loyalty clients
     * get separate config instances that share the general engine.
     */
    override val basketDataApi: BasketDataApi = initBasketData(
        ktorConfig = teyaApiKtorConfig(),
        userAgent = userAgent,
        isProductionEnv = isProductionEnv,
    )

    override val loyaltyApi: LoyaltyApi = initLoyalty(
        ktorConfig = teyaApiKtorConfig(),
        userAgent = userAgent,
        isProductionEnv = isProductionEnv,
    )
}
