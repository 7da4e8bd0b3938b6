/*
 * Collects settings for UnifiedTelemetry.init through a DSL. install stores a deferred provider
 * per feature, so feature objects are built only when UnifiedTelemetry is constructed. It also
 * merges each feature's serializers into one module used by the exporter and the caches.
 */
package com.belrono.telemetry.core.api

import com.belrono.telemetry.core.api.config.CacheConfig
import com.belrono.telemetry.core.api.config.HyruleConfig
import com.belrono.telemetry.core.api.processors.EventProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlin.properties.Delegates

@UnifiedTelemetryDsl
class UnifiedTelemetryConfig {

	internal val featureProviders = mutableMapOf<UnifiedTelemetryFeature<*, *>, (EventProcessor) -> Any?>()
	internal var featureSerializersModule: SerializersModule = EmptySerializersModule()
	/**
	 * Reading either property before its builder runs throws IllegalStateException. hyrule is
	 * always read by init, but cache is read only when a feature processor is created.
	 */
	internal var cache: CacheConfig by Delegates.notNull()
	internal var hyrule: HyruleConfig by Delegates.notNull()
	var logger: Logger = DefaultLogger

	var dispatcher: CoroutineDispatcher = Dispatchers.Default

	fun cache(block: CacheConfig.() -> Unit) {
		cache = CacheConfig().apply(block)
	}

	fun hyrule(block: HyruleConfig.() -> Unit) {
		hyrule = HyruleConfig().apply(block)
	}

	fun <TConfig : Any, TFeature : Any> install(
		feature: UnifiedTelemetryFeature<TConfig, TFeature>,
		configure: TConfig.() -> Unit = {},
	) {
		// Installing the same feature twice throws IllegalArgumentException.
		require(!featureProviders.containsKey(feature)) { "Feature ${feature.name} already installed" }
		featureProviders[feature] = { eventProcessor ->
			feature.provide(eventProcessor, configure)
		}
		featureSerializersModule += feature.serializersModule
	}
}
