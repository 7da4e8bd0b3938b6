package com.belrono.telemetry.core.api

import com.belrono.telemetry.core.api.processors.EventProcessor
import kotlinx.serialization.modules.SerializersModule

/**
 * A feature can be used to add a set of features to a telemetry service.
 * Gives a specific interface for interaction with telemetry collection.
 */
public interface UnifiedTelemetryFeature<TConfig, TFeature> {

    /**
     * Goes into the per-feature cache folder name and into error messages.
     */
    public val name: String

    public val serializersModule: SerializersModule

    /**
     * Called once per UnifiedTelemetry instance, while that instance is being constructed.
     */
    public fun provide(
        processor: EventProcessor,
        block: TConfig.() -> Unit,
    ): TFeature
}
