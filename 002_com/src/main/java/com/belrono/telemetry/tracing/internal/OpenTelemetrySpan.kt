package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.tracing.api.Span
import com.belrono.telemetry.tracing.api.SpanKind
import com.belrono.telemetry.tracing.api.SpanStatus
import com.belrono.telemetry.tracing.api.context.TracingContextScope
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.extension.kotlin.asContextElement
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import org.jetbrains.annotations.VisibleForTesting

/**
 * A span, which is part of a trace.
 * An operation can have sub-operations, which are represented as child spans.
 */
internal class OpenTelemetrySpan(
    @field:VisibleForTesting
    val span: io.opentelemetry.api.trace.Span,
) : Span {

    /**
     * Wraps an OpenTelemetry builder and maps the API's span kinds and parents onto it.
     */
    class Builder(private val spanBuilder: SpanBuilder) : Span.Builder {
        override fun setParent(parent: Span) {
            // Only spans made by this class can be parents; any other implementation fails with
            // IllegalArgumentException.
            require(parent is OpenTelemetrySpan)
            // The parent is added to the current context, so other values already in that context
            // carry over to the new span.
            spanBuilder.setParent(io.opentelemetry.context.Context.current().with(parent.span))
        }

        override fun setSpanKind(kind: SpanKind) {
            when (kind) {
                SpanKind.Internal ->
                    spanBuilder.setSpanKind(io.opentelemetry.api.trace.SpanKind.INTERNAL)

                SpanKind.Client ->
                    spanBuilder.setSpanKind(io.opentelemetry.api.trace.SpanKind.CLIENT)
            }
        }

        override fun startSpan(): Span {
            val span = spanBuilder.startSpan()
            return OpenTelemetrySpan(span)
        }

        /**
         * The timestamp must be set on the builder before the span starts, because a started
         * span's start time cannot be changed.
         */
        override fun startSpan(startTimestampMs: Long): Span {
            spanBuilder.setStartTimestamp(startTimestampMs, TimeUnit.MILLISECONDS)
            return startSpan()
        }
    }

    /**
     * Read once at construction. traceFlags is the two-digit hex form, e.g. "01" when sampled.
     */
    override val context = Span.Context(
        traceId = span.spanContext.traceId,
        spanId = span.spanContext.spanId,
        traceFlags = span.spanContext.traceFlags.asHex()
    )

    /**
     * Sets the span status.
     */
    override fun setStatus(status: SpanStatus) {
        when (status) {
            SpanStatus.Ok -> span.setStatus(StatusCode.OK)
            SpanStatus.Error -> span.setStatus(StatusCode.ERROR)
            SpanStatus.Unset -> span.setStatus(StatusCode.UNSET)
        }
    }

    /**
     * Sets an attribute on the span.
     */
    override fun setAttribute(key: String, value: String) {
        // Keys keep their first 32 characters and values their first 256, so a 40-character key
        // loses its last 8. Shorter and empty strings pass unchanged.
        span.setAttribute(sanitizeKey(key), sanitizeValue(value))
    }

    override fun addEvent(event: String) {
        span.addEvent(sanitizeEvent(event))
    }

    override fun addEvent(event: String, eventTimestampMs: Long) {
        span.addEvent(sanitizeEvent(event), eventTimestampMs, TimeUnit.MILLISECONDS)
    }

    /**
     * Records an exception on the span.
     */
    override fun recordException(exception: Exception) {
        span.recordException(exception)
    }

    /**
     * Ends the span.
     */
    override fun end() {
        span.end()
    }

    override fun end(endTimestampMs: Long) {
        span.end(endTimestampMs, TimeUnit.MILLISECONDS)
    }

    /**
     * Makes this span current.
     *
     * A span becomes current when a scope starts.
     * A scope ends when its [io.opentelemetry.context.Scope.close] is called.
     * Note that any new spans **started within the scope** become child spans of this span.
     */
    override fun attach(): TracingContextScope {
        // Closing the returned scope restores the context that was current before this call, so
        // nested scopes must close in reverse order.
        val scope = span.makeCurrent()
        return TracingContextScope { scope.close() }
    }

    /**
     * Thread-local context does not follow a coroutine across threads; this element restores the
     * span wherever the coroutine resumes.
     */
    override fun asContextElement(): CoroutineContext {
        return span.asContextElement()
    }

    private fun sanitizeKey(key: String): String = key.take(32)

    private fun sanitizeValue(value: String): String = value.take(256)

    private fun sanitizeEvent(event: String): String = event.take(256)
}
