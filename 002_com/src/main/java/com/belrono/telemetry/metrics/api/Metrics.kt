/*
 * Defines the metrics API: callers create named timers and counters, each tagged through a
 * TagsBuilder lambda. The companion plugs the feature into unified telemetry by giving it a name,
 * a serialization module and a factory that wraps an EventProcessor in MetricsSdk.
 */
package com.belrono.telemetry.metrics.api

import com.belrono.telemetry.core.api.UnifiedTelemetryFeature
import com.belrono.telemetry.core.api.exporters.EventSchema
import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.metrics.internal.MetricsSchema
import com.belrono.telemetry.metrics.internal.MetricsSdk
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

public interface Metrics {
    public fun newTimer(name: String, block: TagsBuilder.() -> Unit = {}): Timer

    public fun newCounter(name: String, block: TagsBuilder.() -> Unit = {}): Counter

    public class Config

    public companion object : UnifiedTelemetryFeature<Config, Metrics> {
        override val name: String = "metrics-v2"
        /**
         * Registers MetricsSchema as a polymorphic subtype of EventSchema, encoded with its Key
         * serializer, so this feature's events can be serialized wherever an EventSchema is
         * expected.
         */
        override val serializersModule: SerializersModule = SerializersModule {
            polymorphic(EventSchema::class) {
                subclass(
                    MetricsSchema::class,
                    MetricsSchema.Key.serializer()
                )
            }
        }

        /**
         * Builds a fresh Config and applies the caller's block to it before returning a MetricsSdk
         * bound to the given processor.
         */
        override fun provide(
            processor: EventProcessor,
            block: Config.() -> Unit
        ): Metrics {
            val config = Config()
            block(config)

            return MetricsSdk(processor)
        }
    }
}
