/*
 * Builds the production support modules once, when the provider is constructed: a user-auth
 * provider pointed at a host URL from the core's internals, a Compose-based setup UI presenter,
 * and a stores feature API. The stores API gets its own Ktor client on the core's general engine,
 * with logging and token auth installed, so its requests use the token from getUserToken.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.initStoresFeature
import com.belrono.network.httpclient.KtorConfig
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.di.SupportModulesProvider
import com.belrono.unifiedepossdk.poslink.sdkInternals
import com.belrono.unifiedepossdk.poslink.internal.setup.StoresFeatureStringsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.setup.ComposePosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider

internal class ProdSupportModulesProvider(
    private val core: PosLinkSDKCore,
    private val isProductionEnv: Boolean,
    private val getUserToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
) : SupportModulesProvider {

    override val teyaUserAuthProvider: TeyaUserAuthProvider =
        ProdTeyaUserAuthProvider(core.sdkInternals.teyaIdHostUrl)

    override val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter =
        ComposePosLinkSetupFlowUiPresenter()

    override val storesFeatureApi: StoresFeatureApi =
        initStoresFeature(
            KtorConfig(core.sdkInternals.ktorEngineFactory.generalEngine) {
                // The logging level follows isProductionEnv, as does the isProduction flag passed
                // to initStoresFeature below.
                installLogging(isProductionEnv)
                installAuth(core, getUserToken)
            },
            core.sdkInternals.userAgent,
            isProduction = isProductionEnv,
            logger,
            StoresFeatureStringsImpl(),
        )
}
