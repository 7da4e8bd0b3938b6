/*
 * Adds a metrics property that gets the Metrics feature from UnifiedTelemetry.
 */
@file:JvmName("MetricsKt")

package com.belrono.telemetry.metrics.api

import com.belrono.telemetry.core.api.UnifiedTelemetry

val UnifiedTelemetry.metrics: Metrics
    get() = get(Metrics)
