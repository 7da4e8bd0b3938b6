/*
 * Extension functions that configure a Ktor HttpClientConfig and are meant to run inside a client
 * config block. installLogging sends the Logging plugin's output to the setup logger at info
 * level. installAuth registers the SDK's Ktor auth provider, built from a token callback.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.getSdkInternals
import com.belrono.unifiedepossdk.poslink.internal.setup.logger as setupLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

internal fun HttpClientConfig<*>.installLogging(isProductionEnv: Boolean) {
  install(Logging) {
    logger =
      object : Logger {
        override fun log(message: String) {
          setupLogger.i(message)
        }
      }

    // isProductionEnv false gives ALL, which also logs headers and bodies; true limits output to
    // INFO.
    level = if (isProductionEnv.not()) LogLevel.ALL else LogLevel.INFO
  }
}

internal fun HttpClientConfig<*>.installAuth(
  core: PosLinkSDKCore,
  getToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
) {
  // The provider is appended to the Auth plugin's providers list, so providers added earlier stay
  // in place.
  install(Auth) { providers.add(core.getSdkInternals().sdkKtorAuthProvider(getToken)) }
}
