/*
 * Production user auth provider that builds the auth core and the auth UI on demand, and shares
 * the SDK setup logger with both. The identity host URL is fixed at construction. The environment,
 * client credentials and HTTP engine arrive with each call to userAuthCore, so every call creates
 * a fresh core.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.initTeyaAuthCore
import com.belrono.auth.ui.TeyaAuthUiListenerProvider
import com.belrono.auth.ui.initTeyaAuthUi
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.setup.PosLinkAuthConfig
import com.belrono.unifiedepossdk.poslink.setup.TeyaUserAuthProvider
import io.ktor.client.engine.HttpClientEngine

class ProdTeyaUserAuthProvider(private val teyaIdHostUrl: String) : TeyaUserAuthProvider {

  override fun userAuthCore(
    isProductionEnv: Boolean,
    managedConfig: PosLinkAuthConfig.Managed,
    httpEngine: HttpClientEngine,
  ): TeyaAuthCore =
    initTeyaAuthCore(
      teyaIdHostUrl = teyaIdHostUrl,
      isProd = isProductionEnv,
      clientId = managedConfig.clientId,
      clientSecret = managedConfig.clientSecret,
      ktorConfig = KtorConfig(httpEngine),
      logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
    )

  /**
   * Needs no host URL or credentials, only the environment flag and the same unwrapped logger.
   */
  override fun ui(isProductionEnv: Boolean): TeyaAuthUiListenerProvider =
    initTeyaAuthUi(
      logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
      isProduction = isProductionEnv,
    )
}
