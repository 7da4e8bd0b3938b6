package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.auth.epos.EposAuthCore
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.analytics
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.UnifiedTelemetry
import com.belrono.telemetry.core.api.exporters.OAuthClientCredentials
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.commons.platformAppPrivateSdkFilesDir
import com.belrono.unifiedepossdk.poslink.internal.network.SdkKtorAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.network.privateApiGatewayHost
import com.belrono.unifiedepossdk.poslink.logger as sdkLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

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
