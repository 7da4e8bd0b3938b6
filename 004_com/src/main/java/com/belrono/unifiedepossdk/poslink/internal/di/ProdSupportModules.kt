/*
 * Ktor client config extensions used by the production support modules. One routes HTTP logging
 * into the SDK logger. The other installs the core's auth provider, fed by a token callback.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.PosLinkSDKCore
import com.belrono.unifiedepossdk.poslink.sdkInternals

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
                    com.belrono.unifiedepossdk.poslink.internal.setup.logger.i(message)
                }
            }
        // Production logs at INFO; any other environment uses ALL, which in Ktor also logs headers
        // and bodies.
        level = when (isProductionEnv) {
            true -> LogLevel.INFO
            else -> LogLevel.ALL
        }
    }
}

internal fun HttpClientConfig<*>.installAuth(core: PosLinkSDKCore, getToken: suspend (Boolean ) -> Result<String, Throwable>) {
    install(Auth) { providers.add(core.sdkInternals.sdkKtorAuthProvider(getToken)) }
}
