/*
 * Sets up the SDK's telemetry and HTTP client plumbing. setUpAnalytics starts UnifiedTelemetry
 * with analytics, a cache folder in the app's private SDK directory, an OAuth-protected hyrule
 * exporter and a bridge to the SDK logger. It then sets default event properties and wraps the
 * analytics in PosLinkSDKAnalyticsImpl. The two HttpClientConfig extensions add Ktor request
 * logging and an auth provider to whatever client is being configured. Credentials are never read
 * during setup: awaitForCredentials is only called inside the lambda handed to the OAuth provider.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.github.michaelbull.result.Result
import com.belrono.auth.epos.EposAuthCore
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.getAnalytics
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.UnifiedTelemetry
import com.belrono.telemetry.core.api.exporters.OAuthClientCredentials
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import com.belrono.unifiedepossdk.commons.platformInfo
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.commons.platformAppPrivateSdkFilesDir
import com.belrono.unifiedepossdk.poslink.internal.network.privateApiGatewayHost
import com.belrono.unifiedepossdk.poslink.internal.network.SdkKtorAuthProvider
import com.belrono.unifiedepossdk.poslink.internal.setup.logger as sdkLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

/**
 * Returns the wrapped analytics. eposInstanceId is nullable and only shapes the default
 * properties, while teyaIdHostUrl is used only to build the OAuth token URL.
 */
internal fun setUpAnalytics(
    isProductionEnv: Boolean,
    eposAppInstallId: String,
    eposInstanceId: String?,
    teyaIdHostUrl: String,
    awaitForCredentials: suspend () -> EposAuthCore.ClientCredentials,
): PosLinkSDKAnalytics {
    // The exporter host depends on the environment, so the production and non-production telemetry
    // go to different gateways.
    val apiGatewayHost = privateApiGatewayHost(isProductionEnv)

    val telemetry = UnifiedTelemetry.init(
        serviceName = "com.belrono.unifiedepossdk.poslink",
    ) {
        install(Analytics)
        cache {
            folderPath = platformAppPrivateSdkFilesDir()
        }
        hyrule {
            host = apiGatewayHost
            // This suspend lambda is stored, not run, so setUpAnalytics returns without waiting
            // for credentials. Each time it runs, it awaits fresh credentials and maps clientId
            // and clientSecret into a client-credentials request against the token endpoint under
            // teyaIdHostUrl, with the single scope hyrule/ingest.
            oAuth = OAuthProvider.ClientCredentials(
                {
                    awaitForCredentials()
                        .let {
                            OAuthClientCredentials(
                                "https://$teyaIdHostUrl/oauth/v2/oauth-token",
                                it.clientId,
                                it.clientSecret,
                                listOf(
                                    "hyrule/ingest" // NOTE: Will we need more scopes here?
                                )
                            )
                        }
                }
            )
        }
        // The telemetry logger's lazy message blocks are invoked at once and passed on as plain
        // strings. loge keeps only the throwable's message and cause, not its stack trace, and a
        // null throwable prints null for both.
        logger = object : Logger {
            override fun logd(block: () -> String) {
                sdkLogger.d(block.invoke())
            }

            override fun logi(block: () -> String) {
                sdkLogger.i(block.invoke())
            }

            override fun loge(throwable: Throwable?, block: () -> String) {
                sdkLogger.e(
                    "${block.invoke()}. Error message: ${throwable?.message}, Cause: ${throwable?.cause}"
                )
            }
        }
    }
    val analytics = telemetry.getAnalytics()
    analytics.setDefaultProperties {
        property("sdk_version", "1.5.0")
        property("is_production_env", isProductionEnv)
        property("platform", platformInfo())
        // When there is no instance id, the property is left out rather than sent as null.
        if (eposInstanceId != null) property("epos_instance_id", eposInstanceId)
        property("epos_app_install_id", eposAppInstallId)
    }
    return PosLinkSDKAnalyticsImpl(analytics)
}

internal fun HttpClientConfig<*>.installLogging(
    isProductionEnv: Boolean,
) {
    install(Logging) {
        logger = object : io.ktor.client.plugins.logging.Logger {
            override fun log(message: String) {
                sdkLogger.d(message)
            }
        }
        // Outside production, Ktor logs everything, including headers and bodies. In production it
        // logs at INFO only.
        level = if (!isProductionEnv) LogLevel.ALL else LogLevel.INFO
    }
}

internal fun HttpClientConfig<*>.installAuth(
    getToken: suspend (refresh: Boolean) -> Result<String, Throwable>,
) {
    install(Auth) {
        // getToken takes a refresh flag and returns a Result, so this wiring does not choose when
        // a token is refreshed.
        providers.add(SdkKtorAuthProvider(getToken))
    }
}
