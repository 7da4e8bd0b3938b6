/*
 * Builds the production set of support modules for the PosLink SDK core: a user auth provider
 * aimed at the SDK's identity host URL, a Compose-based setup flow presenter, and a stores feature
 * API. All three are created eagerly when the provider is constructed, and each reads its settings
 * from the core's SDK internals. The stores feature's HTTP client reuses the core's general engine
 * and gets logging plus auth installed, so its requests are authorised with tokens from
 * getUserToken.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.features.stores.StoresFeatureApi
import com.belrono.features.stores.StringsProvider
import com.belrono.features.stores.initStoresFeature
import com.belrono.network.httpclient.KtorConfig
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.di.SupportModulesProvider
import com.belrono.unifiedepossdk.poslink.getSdkInternals
import com.belrono.unifiedepossdk.poslink.internal.setup.StoresFeatureStringsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.setup.ComposePosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider

class ProdSupportModulesProvider(
  private val core: PosLinkSDKCore,
  private val isProductionEnv: Boolean,
  private val getUserToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
) : SupportModulesProvider {

  override val teyaUserAuthProvider: TeyaUserAuthProvider =
    ProdTeyaUserAuthProvider(core.getSdkInternals().teyaIdHostUrl)

  override val setupFlowUiPresenter: PosLinkSetupFlowUiPresenter =
    ComposePosLinkSetupFlowUiPresenter()

  override val storesFeatureApi: StoresFeatureApi =
    initStoresFeature(
      ktorConfig =
        KtorConfig(engine = core.getSdkInternals().ktorEngineFactory.generalEngine) {
          installLogging(isProductionEnv)
          // getUserToken is handed on unchanged to the SDK's Ktor auth provider, which decides
          // when to call it with forceRefresh set.
          installAuth(core, getUserToken)
        },
      userAgent = core.getSdkInternals().userAgent,
      isProductionEnv = isProductionEnv,
      logger = logger,
      stringsProvider = StoresFeatureStringsImpl() as StringsProvider,
    )
}
