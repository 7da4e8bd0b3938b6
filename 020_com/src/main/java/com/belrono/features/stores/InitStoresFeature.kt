/*
 * Entry point of the store picker: its windows list the stores from the payment cloud's API host,
 * through a client built from the caller's KtorConfig (which carries the person's Bearer token).
 */
package com.belrono.features.stores

import com.belrono.feature.stores.initStoresNetworkApi
import com.belrono.features.stores.internal.StoresFeatureApiImpl
import com.belrono.kmp.uicontroller.platformUiController
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig
import com.belrono.sdkutilities.Logger
import com.belrono.sdkutilities.NoOpLogger

fun initStoresFeature(
    ktorConfig: KtorConfig,
    userAgent: String?,
    isProductionEnvironment: Boolean,
    logger: Logger?,
    stringProvider: StringsProvider,
): StoresFeatureApi {
    _logger = logger
    val httpClient = HttpClientProvider(ktorConfig, userAgent)
        .provide(if (isProductionEnvironment) "api.provider.example" else "api.provider-test.example")
    return StoresFeatureApiImpl(platformUiController(), initStoresNetworkApi(httpClient), stringProvider)
}

private var _logger: Logger? = null

/** NoOpLogger until initStoresFeature is given one. */
internal val logger: Logger
    get() = _logger ?: NoOpLogger
