package com.belrono.feature.basketdata

import com.belrono.feature.basketdata.internal.network.BasketDataApiImpl
import com.belrono.network.httpclient.HttpClientProvider
import com.belrono.network.httpclient.KtorConfig

/**
 * Entry point of feature:basket-data.
 */
fun initBasketData(ktorConfig: KtorConfig, userAgent: String?, isProductionEnv: Boolean): BasketDataApi =
    BasketDataApiImpl(HttpClientProvider(ktorConfig, userAgent), isProductionEnv)
