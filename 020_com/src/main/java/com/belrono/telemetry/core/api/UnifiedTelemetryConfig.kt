package com.belrono.telemetry.core.api

import com.belrono.telemetry.core.api.config.CacheConfig
import com.belrono.telemetry.core.api.config.HyruleConfig
import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.core.internal.internalIoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlin.properties.Delegates

@UnifiedTelemetryDsl
public class UnifiedTelemetryConfig {

    internal val featureProviders = mutableMapOf<UnifiedTelemetryFeature<*, *>, (EventProcessor) -> Any>()

    internal var featureSerializersModule: SerializersModule = EmptySerializersModule()

    /**
     * There is no default: init fails unless cache {} has been called.
     */
    internal var cache: CacheConfig by Delegates.notNull()

    /**
     * The Hyrule configuration to send the events to.
     */
    internal var hyrule: HyruleConfig by Delegates.notNull()

    /**
     * The logger to use for logging.
     */
    public var logger: Logger = defaultLogger

    /**
     * The dispatcher to use for event processor jobs.
     */
    public var dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * The dispatcher to use for IO operations.
     */
    public var ioDispatcher: CoroutineDispatcher = internalIoDispatcher

    /**
     * The cache configuration to use for caching the events before they are sent.
     */
    public fun cache(block: CacheConfig.() -> Unit) {
        // Each call replaces the whole cache config, and settings from an earlier call are
        // dropped.
        cache = CacheConfig().apply(block)
    }

    /**
     * The Hyrule configuration to send the events to.
     */
    public fun hyrule(block: HyruleConfig.() -> Unit) {
        hyrule = HyruleConfig().apply(block)
    }

    /**
     * Installs a feature to be used for telemetry collection.
     * Installing a feature allows to use the feature to track events by feature's semantics.
     */
    public fun <TConfig : Any, TFeature : Any> install(
        feature: UnifiedTelemetryFeature<out TConfig, TFeature>,
        configure: TConfig.() -> Unit = {},
    ) {
        // Keys use the feature's equality, and a second install throws IllegalArgumentException.
        require(!featureProviders.contains(feature)) { "Feature ${feature.name} already installed" }
        // provide is deferred until UnifiedTelemetry creates this feature's processor.
        featureProviders[feature] = { processor -> feature.provide(processor, configure) }
        // The exporter and every feature cache all use this merged module.
        featureSerializersModule = featureSerializersModule + feature.serializersModule
    }
}
