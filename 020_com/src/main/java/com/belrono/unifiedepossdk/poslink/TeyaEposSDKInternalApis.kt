package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.annotation.TeyaEposSDKInternalApi
import com.belrono.unifiedepossdk.poslink.di.CoreServicesProvider
import io.ktor.client.plugins.auth.AuthProvider

/**
 * Internal API interface for the Teya EPOS SDK.
 *
 * **Warning**: This interface provides access to internal SDK components and should
 * not be used by client applications.
 *
 * This interface exposes core services, analytics tracking, and network configuration.
 */
@TeyaEposSDKInternalApi
interface TeyaEposSDKInternalApis : CoreServicesProvider {
    /** Analytics instance for telemetry and usage tracking */
    val analytics: Analytics

    /** Host URL of the Teya ID service */
    val teyaIdHostUrl: String

    /** User agent string used for HTTP requests */
    val userAgent: String

    /**
     * Creates an authentication provider for Ktor HTTP client integration.
     *
     * @param getToken Function that returns authentication tokens
     * @return Authentication provider for API requests
     */
    fun sdkKtorAuthProvider(getToken: suspend (Boolean) -> Result<String, Throwable>): AuthProvider
}
