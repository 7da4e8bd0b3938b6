@file:JvmName("AnalyticsKt")

package com.belrono.telemetry.analytics.api

import com.belrono.telemetry.core.api.UnifiedTelemetry

/**
 * Gets the Analytics feature from the telemetry SDK.
 *
 * @return Analytics instance for tracking events.
 */
val UnifiedTelemetry.analytics: Analytics
    get() = get(Analytics)
