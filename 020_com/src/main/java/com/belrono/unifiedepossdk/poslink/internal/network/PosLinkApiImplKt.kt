/*
 * Private file-level constants for the API implementation: the SSE resume header name, and the
 * refund-pending retry limit and delay.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val LAST_EVENT_ID_HEADER = "Last-Event-ID"

private const val REFUND_PENDING_MAX_ATTEMPTS = 3

private val REFUND_PENDING_RETRY_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
