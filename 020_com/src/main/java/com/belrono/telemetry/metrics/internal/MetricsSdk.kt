/*
 * Turns timer and counter calls into metric events for an event processor. Each timer or counter
 * keeps the name and tags fixed at its creation, and every record or increment goes through
 * process, which hands the processor a lambda that builds a MetricsSchema from the event id,
 * timestamp, application id and domain id the processor supplies.
 */
package com.belrono.telemetry.metrics.internal

import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.metrics.api.Counter
import com.belrono.telemetry.metrics.api.Metrics
import com.belrono.telemetry.metrics.api.TagsBuilder
import com.belrono.telemetry.metrics.api.Timer
import kotlin.time.Duration

internal class MetricsSdk(private val processor: EventProcessor) : Metrics {
    override fun newTimer(
        name: String,
        block: TagsBuilder.() -> Unit
    ): Timer {
        // Tags come from running the block on a fresh TagsBuilder.
        return SdkTimer(name, TagsBuilder().apply(block).tags)
    }

    override fun newCounter(
        name: String,
        block: TagsBuilder.() -> Unit
    ): Counter {
        return SdkCounter(name, TagsBuilder().apply(block).tags)
    }

    private fun process(name: String, tags: Map<String, String>, type: MetricType, value: Double) {
        processor.process { eventId, eventTimestamp, applicationId, domainId ->
            MetricsSchema(
                eventId,
                eventTimestamp,
                name,
                type,
                value,
                tags,
                applicationId,
                domainId
            )
        }
    }

    private inner class SdkTimer(val name: String, val tags: Map<String, String>) : Timer {
        override fun record(duration: Duration) {
            // The duration is cut to whole milliseconds, so 1.9 ms records 1.0.
            process(name, tags, MetricType.Timer, duration.inWholeMilliseconds.toDouble())
        }
    }

    private inner class SdkCounter(val name: String, val tags: Map<String, String>) : Counter {
        override fun increment() {
            process(name, tags, MetricType.Counter, 1.0)
        }

        override fun increment(value: Double) {
            // Zero or a negative value throws IllegalArgumentException before any event is sent.
            require(value > 0.0)
            process(name, tags, MetricType.Counter, value)
        }
    }
}
