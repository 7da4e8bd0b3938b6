/*
 * A span processor that turns each ended, sampled OpenTelemetry span into a TracingPayload and
 * passes it to the EventProcessor. The EventProcessor supplies the event id, timestamp and scope
 * ids that complete the TracingSchema. Start handling goes to an empty composite.
 */
package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.core.api.processors.EventProcessor

import io.opentelemetry.api.trace.SpanId
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.api.trace.SpanKind as OtelSpanKind

internal class OpenTelemetryProcessor(
    private val processor: EventProcessor
) : SpanProcessor {

    /**
     * composite() with no arguments yields a processor that does nothing, so onStart has no
     * effect.
     */
    private val delegate = SpanProcessor.composite()

    override fun isStartRequired(): Boolean = delegate.isStartRequired

    /**
     * This returns true so that the SDK calls onEnd for every span.
     */
    override fun isEndRequired(): Boolean = true

    override fun onStart(
        parentContext: Context,
        span: ReadWriteSpan,
    ) {
        delegate.onStart(parentContext, span)
    }

    override fun onEnd(span: ReadableSpan) {
        if (!span.spanContext.isSampled) return

        val data = span.toSpanData()

        // Map the data we're interested in
        val tracing = TracingPayload(
            traceId = data.traceId,
            spanId = data.spanId,
            parentSpanId = data.parentSpanId.takeIf { it != SpanId.getInvalid() },
            name = data.name,
            spanKind = when (data.kind) {
                // SERVER, PRODUCER and CONSUMER spans fall through to Internal.
                OtelSpanKind.CLIENT -> SpanKind.Client
                OtelSpanKind.INTERNAL -> SpanKind.Internal
                else -> SpanKind.Internal
            },
            spanStatus = when (data.status.statusCode) {
                // UNSET falls through to Unset.
                StatusCode.OK -> SpanStatus.Ok
                StatusCode.ERROR -> SpanStatus.Error
                else -> SpanStatus.Unset
            },
            attributes = data.attributes.asMap().mapKeys { it.key.key }.mapValues { it.value.toString() },
            startTimeNanos = data.startEpochNanos,
            endTimeNanos = data.endEpochNanos
        )

        // The lambda builds the schema from the ids and timestamp that the processor passes in,
        // combined with the payload built above.
        processor.process { eventId, eventTimestamp, applicationId, domainId ->
            TracingSchema(
                eventId = eventId,
                eventTimestamp = eventTimestamp,
                tracing = tracing,
                applicationScope = applicationId,
                domainScope = domainId,
            )
        }
    }
}
