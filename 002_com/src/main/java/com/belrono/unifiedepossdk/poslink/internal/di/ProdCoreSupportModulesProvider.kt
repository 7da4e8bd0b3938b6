/*
 * Builds the production support modules: an EPOS auth core, analytics and a basket data client,
 * with isProductionEnv selecting host URLs and logging mode. The caller's token callback feeds the
 * auth core. The other two modules reach teyaEposAuthCore only through lambdas that read it when
 * they run. Property initializers run in declaration order, so teyaEposAuthCore must stay declared
 * first, or a lambda invoked during construction would find it uninitialized.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.auth.epos.initEposAuth
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.initBasketData
import com.belrono.network.httpclient.KtorConfig
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.userAgent

internal class ProdCoreSupportModulesProvider(
    private val isProductionEnv: Boolean,
    private val coreServices: CoreServicesProvider,
    private val getUserToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
) : CoreSupportModulesProvider {

    override val teyaEposAuthCore: EposAuthCore = run {
        val provider = object : UserAccessTokenProvider {
            // getOrThrow rethrows the Throwable from an Err result, so a failed user token fetch
            // surfaces as an exception inside the auth core.
            override suspend fun getToken(forceRefresh: Boolean): String = getUserToken(forceRefresh).getOrThrow()
        }

        // A logger is passed only when the global logger is a UnifiedSdkLoggerImpl; any other
        // implementation yields null.
        initEposAuth(
            userAccessTokenProvider = provider,
            ktorConfig = KtorConfig(
                engineFactory = coreServices.ktorEngineFactory.generalEngine,
                loggingAction = { installLogging(loggingConfig = this, prodMode = isProductionEnv) },
            ),
            userAgent = com.belrono.unifiedepossdk.poslink.internal.network.userAgent,
            apiBaseUrl = teyaApiHostUrl(isProductionEnv),
            eposIssuerUrl = teyaIdHostUrl(isProductionEnv),
            logger = (com.belrono.unifiedepossdk.poslink.logger as? UnifiedSdkLoggerImpl)?.logger,
        )
    }

    /**
     * The credentials lambda calls awaitForCredentials each time analytics invokes it, not at
     * construction.
     */
    override val analytics: Analytics = setUpAnalytics(
        isProductionEnv = isProductionEnv,
        tokenFactoryBaseUrl = teyaIdHostUrl(isProductionEnv),
        eposAuthCore = { teyaEposAuthCore.awaitForCredentials() },
    )

    /**
     * The token source is chosen on each auth call, so a switch to machine authentication takes
     * effect without rebuilding the client; forceRefresh passes unchanged to either source.
     */
    override val basketDataApi: BasketDataApi = initBasketData(
        ktorConfig = KtorConfig(
            engineFactory = coreServices.ktorEngineFactory.generalEngine,
            loggingAction = {
                installLogging(this, isProductionEnv)
                // machine-authenticated sessions use the EPOS token, otherwise the user token
                installAuth(this) { forceRefresh ->
                    if (teyaEposAuthCore.isMachineAuthenticated()) {
                        teyaEposAuthCore.getValidToken(forceRefresh)
                    } else {
                        (getUserToken(forceRefresh))
                    }
                }
            },
        ),
        userAgent = userAgent,
        isProductionEnv,
    )
}
