/*
 * Builds the telemetry runtime from a configuration DSL. init applies the DSL and creates one
 * HyruleEventExporter shared by every feature. For each installed feature it creates a
 * BatchEventProcessor with its own cache folder, and all processors run in one coroutine scope.
 * The constructor creates every feature eagerly. enable and disable flip the isEnabled flag of a
 * feature's processor, get returns the feature object, and close cancels the shared scope.
 */
package com.belrono.telemetry.core.api

import com.belrono.telemetry.cache.api.Cache
import com.belrono.telemetry.core.api.exporters.EventExporter
import com.belrono.telemetry.core.api.processors.EventProcessor
import com.belrono.telemetry.core.internal.exporters.hyrule.HyruleEventExporter
import com.belrono.telemetry.core.internal.processors.BatchEventProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okio.Path.Companion.toPath

class UnifiedTelemetry private constructor(
	private val featureProviders: Map<UnifiedTelemetryFeature<*, *>, (EventProcessor) -> Any?>,
	private val processorProvider: (featureName: String, scope: CoroutineScope) -> EventProcessor,
	dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AutoCloseable {

	/**
	 * The SupervisorJob keeps a failing child coroutine from cancelling the coroutines of other
	 * features.
	 */
	private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

	private val featureProcessors = mutableMapOf<UnifiedTelemetryFeature<*, *>, EventProcessor>()
	/**
	 * This must be declared after featureProcessors, since properties initialize in order. Each
	 * provider is called once with a fresh processor, which is recorded as a side effect.
	 */
	private val installedFeatures = featureProviders
		.mapValues { (feature, featureProvider) ->
			val featureProcessor = processorProvider(feature.name, coroutineScope)
			featureProvider(featureProcessor)
				.also { featureProcessors[feature] = featureProcessor }
		}

	/**
	 * Throws IllegalStateException for a feature that was not installed, as do disable and get.
	 */
	fun enable(feature: UnifiedTelemetryFeature<*, *>) {
		featureProcessors[feature]
			?.apply { isEnabled = true }
			?: error("Feature ${feature.name} not installed")
	}

	fun disable(feature: UnifiedTelemetryFeature<*, *>) {
		featureProcessors[feature]
			?.apply { isEnabled = false }
			?: error("Feature ${feature.name} not installed")
	}

	/**
	 * The cast holds because install stores a provider that returns the feature's own TFeature
	 * type.
	 */
	@Suppress("UNCHECKED_CAST")
	operator fun <TFeature> get(feature: UnifiedTelemetryFeature<*, TFeature>): TFeature =
		installedFeatures[feature]
			?.let { it as TFeature }
			?: error("Feature ${feature.name} not installed")

	/**
	 * Cancels the scope passed to every processor, which stops their coroutines.
	 */
	override fun close() =
		coroutineScope.cancel()

	companion object {
		fun init(
			applicationId: String,
			block: UnifiedTelemetryConfig.() -> Unit
		): UnifiedTelemetry {
			val config = UnifiedTelemetryConfig().apply(block)

			val eventExporter: EventExporter = HyruleEventExporter(
				logger = config.logger,
				config = config.hyrule,
				serializersModule = config.featureSerializersModule
			)

			// Example: folderPath "/data/../tel" with feature "logs" gives
			// "/tel/com-teya-telemetry-logs".
			val processorProvider = { featureName: String, scope: CoroutineScope ->
				BatchEventProcessor(
					logger = config.logger,
					applicationId = applicationId,
					coroutineScope = scope,
					cache = Cache.create(
						fileSystem = config.cache.fileSystem,
						folderPath = config.cache.folderPath
							.toPath(normalize = true)
							.resolve("com-teya-telemetry-$featureName")
							.normalized(),
						serializersModule = config.featureSerializersModule
					),
					eventExporter = eventExporter
				)
			}

			return UnifiedTelemetry(
				featureProviders = config.featureProviders,
				processorProvider = processorProvider,
				dispatcher = config.dispatcher,
			)
		}
	}
}
