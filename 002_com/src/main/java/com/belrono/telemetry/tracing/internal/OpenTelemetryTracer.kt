package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.tracing.api.Span
import com.belrono.telemetry.tracing.api.Tracer

/**
 * Tracer used to create and manage [Span]s for tracing operations.
 */
internal class OpenTelemetryTracer(
    private val tracer: io.opentelemetry.api.trace.Tracer,
) : Tracer {

    /**
     * Returns the current span.
     */
    override fun getCurrentSpan(): Span {
        // When no span is current, OpenTelemetry returns an invalid no-op span, so this never
        // returns null. Each call creates a new wrapper.
        val span = io.opentelemetry.api.trace.Span.current()
        return OpenTelemetrySpan(span)
    }

    /**
     * Creates a new span for the given operation name.
     * The span will be a child of the current context (see [getCurrentSpan]).
     */
    override fun newSpan(spanName: String): Span.Builder {
        // Without setParent, the parent is whatever context is current when the span starts.
        val builder = tracer.spanBuilder(spanName)
        return OpenTelemetrySpan.Builder(builder)
    }
}
