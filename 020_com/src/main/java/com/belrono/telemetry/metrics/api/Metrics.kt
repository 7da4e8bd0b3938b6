/*
 * Defines how callers get named timers and counters, each with optional tags set through a
 * TagsBuilder lambda. The companion object is the feature factory. It registers MetricsSchema as a
 * polymorphic EventSchema subclass for serialization, and it builds a MetricsSdk around the given
 * event processor.
 */
package com.belrono.telemetry.metrics.api

import com.belrono.telemetry.core.api.UnifiedTelemetryFeature
import com.belrono.telemetry.core.api.exporters.EventSchema
import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.metrics.internal.MetricsSchema
import com.belrono.telemetry.metrics.internal.MetricsSdk
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

interface Metrics {

    fun newTimer(name: String, block: TagsBuilder.() -> Unit = {}): Timer

    fun newCounter(name: String, block: TagsBuilder.() -> Unit = {}): Counter

    class Config

    companion object : UnifiedTelemetryFeature<Config, Metrics> {

        override val name: String = "metrics-v2"

        override val serializersModule: SerializersModule = SerializersModule {
            polymorphic(EventSchema::class) {
                subclass(MetricsSchema::class, MetricsSchema.serializer())
            }
        }

        override fun provide(processor: EventProcessor, block: Config.() -> Unit): Metrics {
            // The config block runs on a new Config, but that Config is not passed to MetricsSdk.
            Config().block()

            return MetricsSdk(processor)
        }
    }
}
