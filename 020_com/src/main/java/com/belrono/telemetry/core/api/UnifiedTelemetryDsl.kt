/*
 * Marks the configuration DSL so that Kotlin blocks implicit calls on outer receivers inside
 * nested blocks.
 */
package com.belrono.telemetry.core.api

@DslMarker
public annotation class UnifiedTelemetryDsl
