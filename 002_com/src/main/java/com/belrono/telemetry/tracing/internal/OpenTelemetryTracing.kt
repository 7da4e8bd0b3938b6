package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.tracing.api.Tracer
import com.belrono.telemetry.tracing.api.Tracing
import io.opentelemetry.api.OpenTelemetry

/**
 * [Tracing] implementation based on [io.opentelemetry.api.OpenTelemetry].
 */
internal class OpenTelemetryTracing(private val openTelemetry: OpenTelemetry) : Tracing {

    /**
     * Creates a new [Tracer] for the given [name].
     */
    override fun newTracer(name: String): Tracer {
        // The name becomes the tracer's instrumentation scope. Each call wraps the result in a new
        // OpenTelemetryTracer.
        val tracer = openTelemetry.getTracer(name)
        return OpenTelemetryTracer(tracer)
    }
}
