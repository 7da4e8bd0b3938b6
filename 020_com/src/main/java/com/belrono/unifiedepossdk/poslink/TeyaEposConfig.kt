package com.belrono.unifiedepossdk.poslink

/**
 * Configuration for the Teya EPOS SDK.
 *
 * @param isBasketDataRequired Controls whether basket/product data is required.
 * @param originHeadersProvider A function that returns origin HTTP headers.
 *   By default, returns an empty map of headers.
 */
data class TeyaEposConfig(
    val isBasketDataRequired: Boolean,
    val originHeadersProvider: () -> Map<String, String> = { mapOf() },
)
