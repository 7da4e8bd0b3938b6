/*
 * Production implementation of the support modules used by the PosLink setup flows. It supplies a
 * Teya user-auth provider bound to the host URL from the SDK internals, a Compose-based setup UI
 * presenter, and a stores feature API. The stores feature gets its own Ktor client built on the
 * general engine, with logging and bearer-token auth installed. Tokens come from the supplied
 * getUserToken callback, passed straight into the SDK's Ktor auth provider.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.initStoresFeature
import com.belrono.network.httpclient.KtorConfig
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.sdkInternals
import com.belrono.unifiedepossdk.poslink.internal.setup.ComposePosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.setup.StoresFeatureStringsImpl
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/**
 * getUserToken takes a flag asking for a token fetched over the network instead of a cached one.
 */
internal class ProdSupportModulesProvider(
    private val core: PosLinkSDKCore,
    private val isProductionEnv: Boolean,
    private val getUserToken: suspend (forceNetworkToken: Boolean) -> Result<String, Throwable>
) : SupportModulesProvider {
    /**
     * All three modules are created eagerly when this provider is constructed, not on first use.
     */
    override val teyaUserAuthProvider: TeyaUserAuthProvider =
        ProdTeyaUserAuthProvider(
            core.sdkInternals.teyaIdHostUrl
        )

    override val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter =
        ComposePosLinkSetupFlowUiPresenter()

    override val storesFeatureApi: StoresFeatureApi = initStoresFeature(
        ktorConfig = KtorConfig(
            httpEngine = core.sdkInternals.ktorEngineFactory.generalEngine
        ) {
            // Both plugins are installed inside the client config block, so they apply to every
            // request from the stores feature client.
            installLogging(isProductionEnv)
            installAuth(core, getUserToken)
        },
        userAgent = core.sdkInternals.userAgent,
        isProductionEnvironment = isProductionEnv,
        logger = logger,
        stringProvider = StoresFeatureStringsImpl()
    )
}

/**
 * Routes Ktor's log lines to the SDK logger at info level.
 */
private fun HttpClientConfig<*>.installLogging(isProductionEnv: Boolean) {
    install(Logging) {
        logger = object : Logger {
            override fun log(message: String) {
                com.belrono.unifiedepossdk.poslink.internal.setup.logger.i(message)
            }
        }

        // Production logs only INFO detail, while other environments log everything, which
        // includes headers and bodies.
        level = if (!isProductionEnv) LogLevel.ALL else LogLevel.INFO
    }
}

/**
 * The auth provider from the SDK internals wraps getToken, so each token request goes through the
 * callback given to this class.
 */
private fun HttpClientConfig<*>.installAuth(
    core: PosLinkSDKCore,
    getToken: suspend (Boolean) -> Result<String, Throwable>
) {
    install(Auth) {
        providers.add(
            core.sdkInternals.sdkKtorAuthProvider(getToken)
        )
    }
}
