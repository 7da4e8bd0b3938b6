/*
 * Wires up the loyalty feature by building one HTTP client provider from the Ktor config and user
 * agent, then handing it to the API implementation.
 */
package com.belrono.feature.loyalty

import com.belrono.feature.loyalty.internal.network.LoyaltyApiImpl
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig

public fun initLoyalty(
    ktorConfig: KtorConfig,
    userAgent: String?,
    isProductionEnv: Boolean
): LoyaltyApi {
    val networkHttpClientProvider = HttpClientProvider(
        ktorConfig = ktorConfig,
        userAgent = userAgent
    )
    // The environment flag passes through unchanged; no environment choice happens here.
    return LoyaltyApiImpl(networkHttpClientProvider, isProductionEnv)
}
