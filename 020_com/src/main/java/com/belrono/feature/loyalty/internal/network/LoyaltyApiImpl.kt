/*
 * Holds the loyalty redemption endpoint path and the idempotency header name used by the loyalty
 * network client.
 */
package com.belrono.feature.loyalty.internal.network

import io.ktor.http.encodeURLPathPart

/**
 * The ":store_id" segment marks where the store identifier goes.
 */
private const val REDEMPTIONS_TEMPLATE = "/poslink/v1/stores/:store_id/loyalty/redemptions"
private const val IDEMPOTENCY_KEY_HEADER = "Idempotency-Key"

// Builds the redemptions path with the store id encoded as a single path segment.
private fun redemptionsPath(storeId: String): String =
    "/poslink/v1/stores/" + storeId.encodeURLPathPart() + "/loyalty/redemptions"
