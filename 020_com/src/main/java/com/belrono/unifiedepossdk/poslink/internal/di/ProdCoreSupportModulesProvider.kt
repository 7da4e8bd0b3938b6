/*
 * Builds the production set of support modules: an EPOS auth core, analytics, a basket data client
 * and a loyalty client, each pointed at hosts chosen by isProductionEnv. The auth core is built
 * first with HTTP configs that only log. The basket and loyalty clients get configs whose auth
 * step asks that core for a token, or calls getUserToken otherwise. Analytics takes its location
 * id from the auth core's credentials, and teyaEposAuthCore is declared before every property that
 * refers to it.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.initEposAuth
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.initBasketData
import com.belrono.feature.loyalty.LoyaltyApi
import com.belrono.feature.loyalty.initLoyalty
import com.belrono.network.httpclient.KtorConfig
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.analytics
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.UnifiedTelemetry
import com.belrono.telemetry.core.api.exporters.OAuthClientCredentials
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import com.belrono.unifiedepossdk.commons.UnifiedSdkLoggerImpl
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import com.belrono.unifiedepossdk.poslink.di.CoreSupportModulesProvider
import com.belrono.unifiedepossdk.poslink.internal.commons.platformAppPrivateSdkFilesDir
import com.belrono.unifiedepossdk.poslink.internal.network.SdkKtorAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.network.privateApiGatewayHost
import com.belrono.unifiedepossdk.poslink.internal.network.teyaApiHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.teyaIdHostUrl
import com.belrono.unifiedepossdk.poslink.internal.network.userAgent
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.logger as sdkLogger
import com.github.michaelbull.result.Result
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR")
internal class ProdCoreSupportModulesProvider(
    private val isProductionEnv: Boolean,
    private val coreServices: CoreServicesProvider,
    internal val getUserToken: suspend (Boolean) -> Result<String, Throwable>,
) : CoreSupportModulesProvider {

    // Machine-authenticated devices use the EPOS auth token, otherwise the caller supplies a user token.
    private fun teyaApiKtorConfig() = KtorConfig(
        httpEngine = coreServices.ktorEngineFactory.generalEngine,
        httpEngineConfig = {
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
        ktorConfig = KtorConfig(
            httpEngine = coreServices.ktorEngineFactory.generalEngine,
            httpEngineConfig = { installLogging(isProductionEnv) },
        ),
        streamingKtorConfig = KtorConfig(
            httpEngine = coreServices.ktorEngineFactory.sseFocusedEngine,
            httpEngineConfig = { installLogging(isProductionEnv) },
        ),
        userAgent = userAgent,
        teyaApiHostUrl = teyaApiHostUrl(isProductionEnv),
        teyaIdHostUrl = teyaIdHostUrl(isProductionEnv),
        logger = (logger as? UnifiedSdkLoggerImpl)?.logger,
    )

    override val analytics: Analytics = setUpAnalytics(
        isProductionEnv = isProductionEnv,
        teyaIdHostUrl = teyaIdHostUrl(isProductionEnv),
        awaitForCredentials = { teyaEposAuthCore.awaitForCredentials() },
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

/**
 * Builds the analytics client; the credentials lambda is invoked only inside the OAuth block, so
 * nothing is awaited here.
 */
private fun setUpAnalytics(
  isProductionEnv: Boolean,
  teyaIdHostUrl: String,
  awaitForCredentials: suspend () -> EposAuthCore.ClientCredentials,
): Analytics {
  val privateApiGatewayHost = privateApiGatewayHost(isProductionEnv)

  val telemetry =
    UnifiedTelemetry.init("com.belrono.unifiedepossdk.poslink") {
      install(Analytics)

      cache { folderPath = platformAppPrivateSdkFilesDir() }

      // Events are sent to the private API gateway host chosen by the environment flag.
      hyrule {
        host = privateApiGatewayHost
        oAuth =
          OAuthProvider.ClientCredentials {
            // Suspends until client credentials are available, then uses them for the token
            // request.
            val m2mCredentials = awaitForCredentials()

            OAuthClientCredentials(
              accessTokenUrl = "https://$teyaIdHostUrl/oauth/v2/oauth-token",
              clientId = m2mCredentials.clientId,
              clientSecret = m2mCredentials.clientSecret,
              scopes = listOf("hyrule/ingest"),
            )
          }
      }

      logger =
        object : Logger {
          override fun logd(block: () -> String) {
            sdkLogger.d(block.invoke())
          }

          override fun logi(block: () -> String) {
            sdkLogger.i(block.invoke())
          }

          // With a null throwable, both message and cause are written as "null".
          override fun loge(throwable: Throwable?, block: () -> String) {
            sdkLogger.e(
              block.invoke() +
                ". Error message: ${throwable?.message}" +
                ", Cause: ${throwable?.cause}"
            )
          }
        }
    }

  return telemetry.analytics
}

private fun HttpClientConfig<*>.installLogging(isProductionEnv: Boolean) {
  install(Logging) {
    logger =
      object : io.ktor.client.plugins.logging.Logger {
        override fun log(message: String) {
          sdkLogger.i(message)
        }
      }
    // Non-production logs full request and response detail; production logs at INFO.
    level = if (isProductionEnv.not()) LogLevel.ALL else LogLevel.INFO
  }
}

private fun HttpClientConfig<*>.installAuth(
  getToken: suspend (Boolean) -> Result<String, Throwable>
) {
  // Each token request goes through getToken, which receives a force-refresh flag.
  install(Auth) { providers.add(SdkKtorAuthProvider(getToken)) }
}
