/*
 * Shared constants and path builders for cloud requests.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import io.ktor.http.encodeURLPathPart

import kotlin.time.Duration.Companion.milliseconds

private const val LAST_EVENT_ID_HEADER = "Last-Event-ID"

private const val QR_CAPTURE_SNAPSHOT_EVENT = "full"
internal val REFUND_PENDING_RETRY_DELAY = 500.milliseconds

private const val REFUND_PENDING_MAX_ATTEMPTS = 3


internal fun storePath(storeId: String): String = "/poslink/v1/stores/${storeId.encodeURLPathPart()}"

/**
 * The store id is percent-encoded first, so qrCapturesPath("a b") gives
 * /poslink/v1/stores/a%20b/qr-captures.
 */
internal fun qrCapturesPath(storeId: String): String = "${storePath(storeId)}/qr-captures"
