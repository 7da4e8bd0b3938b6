/*
 * Supplies the User-Agent header value and the identity and API hostnames for production or test.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.commons.platformInfo
import com.belrono.unifiedepossdk.poslink.BuildConfig

/**
 * A getter, so platformInfo is evaluated on every read.
 */
internal val userAgent: String get() = "UnifiedEposSDK/${BuildConfig.VERSION} (${platformInfo()})"

internal fun teyaIdHostUrl(isProductionEnv: Boolean) = when (isProductionEnv) {
    true -> "id.provider.example"
    else -> "id.provider-test.example"
}

internal fun teyaApiHostUrl(isProductionEnv: Boolean) = when (isProductionEnv) {
    true -> "api.provider.example"
    else -> "api.provider-test.example"
}

/** Host of the private API gateway that takes the SDK's telemetry. */
internal fun privateApiGatewayHost(isProductionEnv: Boolean) = when (isProductionEnv) {
    true -> "private-api.provider.example"
    else -> "private-api.provider-test.example"
}
