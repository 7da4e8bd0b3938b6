/*
 * Builds the PosLink setup flow and integration objects from one API configuration, sharing a
 * single HTTP engine, auth client, API client and disk store between them. The auth client is
 * created when the root is constructed, while the other shared objects are created on first use
 * and then reused.
 */
package com.belrono.unifiedepossdk.internal.poslink.di

import com.belrono.auth.commons.KtorConfig
import com.belrono.auth.ui.TeyaAuth
import com.belrono.auth.ui.initTeyaAuth
import com.belrono.unifiedepossdk.internal.common.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegration
import com.belrono.unifiedepossdk.internal.poslink.PosLinkEposIntegrationSetupFlow
import com.belrono.unifiedepossdk.internal.poslink.commons.platformKtorEngine
import com.belrono.unifiedepossdk.internal.poslink.disk.PosLinkLinkingDetailsDiskStore
import com.belrono.unifiedepossdk.internal.poslink.network.HttpClientProvider
import com.belrono.unifiedepossdk.internal.poslink.network.PosLinkApiImpl
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.PosLinkSetup
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.CoroutineScope

internal class PosLinkCompositionRoot(
  val apisConfig: PosLinkSetup.ApisConfig,
  val eposInstanceId: String?,
  val scope: CoroutineScope
) {
  private val httpEngine: HttpClientEngineFactory<*> = platformKtorEngine()

  /**
   * If the global logger is not a UnifiedSdkLoggerImpl, the safe cast gives null and the auth
   * client gets no logger.
   */
  val teyaAuth: TeyaAuth = initTeyaAuth(
    host = apisConfig.teyaIdHostUrl,
    clientId = apisConfig.clientId,
    clientSecret = apisConfig.clientSecret,
    ktorConfig = KtorConfig(engineFactory = httpEngine),
    logger = (logger as? UnifiedSdkLoggerImpl)?.logger
  )

  private val httpClientProvider by lazy { HttpClientProvider(httpEngine) }

  /**
   * Lazy, so the API client and its HTTP provider are only built once a setup flow or integration
   * is first created.
   */
  private val posLinkApi by lazy {
    PosLinkApiImpl(
      teyaAuth = teyaAuth,
      teyaApiHostUrl = apisConfig.teyaApiHostUrl,
      httpClientProvider = httpClientProvider
    )
  }

  val linkingDetailsDiskStore by lazy { PosLinkLinkingDetailsDiskStore() }

  fun createSetupFlow(): PosLinkEposIntegrationSetupFlow = PosLinkEposIntegrationSetupFlow(
    teyaAuth = teyaAuth,
    posLinkApi = posLinkApi,
    linkingDetailsDiskStore = linkingDetailsDiskStore
  )

  /**
   * Returns a new integration on each call, passing along the scope and eposInstanceId that the
   * root was given.
   */
  fun createPosLinkIntegration(linkedDeviceDetails: LinkedDeviceDetails) = PosLinkEposIntegration(
    posLinkApi = posLinkApi,
    eposInstanceId = eposInstanceId,
    linkedDeviceDetails = linkedDeviceDetails,
    scope = scope
  )
}
