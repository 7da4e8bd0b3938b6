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

/**
 * Allows for feature-based telemetry collection.
 *
 * Event processing is done by batch event processors, one per feature, that create event batches and then send them to Hyrule.
 *
 * @param featureProviders The feature providers to get the feature instances from.
 * @param processorProvider Creates the event processor for a feature name and coroutine scope.
 * @param dispatcher The dispatcher to use for the coroutine scope.
 */
public class UnifiedTelemetry private constructor(
    private val featureProviders: Map<UnifiedTelemetryFeature<*, *>, (EventProcessor) -> Any>,
    private val processorProvider: (String, CoroutineScope) -> EventProcessor,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AutoCloseable {

    /**
     * SupervisorJob keeps one failing processor job from cancelling the jobs of the other
     * features.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + dispatcher,
    )

    private val featureProcessors = mutableMapOf<UnifiedTelemetryFeature<*, *>, EventProcessor>()
    /**
     * mapValues runs eagerly in the constructor and fills featureProcessors as it goes, so both
     * maps always hold the same feature keys. Each processor exists before its feature's provider
     * runs.
     */
    private val installedFeatures = featureProviders.mapValues { (feature, featureProvider) ->
        val processor = processorProvider.invoke(feature.name, coroutineScope)
        featureProcessors[feature] = processor
        featureProvider.invoke(processor)
    }

    public companion object {

        public fun init(applicationId: String, block: UnifiedTelemetryConfig.() -> Unit): UnifiedTelemetry {
            // Reading config.hyrule or config.cache throws IllegalStateException if the block
            // never called hyrule {} or cache {}. The cache is read only when at least one feature
            // is installed.
            val config = UnifiedTelemetryConfig().apply(block)

            val exporter: EventExporter = HyruleEventExporter(
                logger = config.logger,
                hyruleConfig = config.hyrule,
                serializersModule = config.featureSerializersModule,
            )

            // All processors share one exporter, but each gets its own cache folder. For example,
            // folder "/data/t" and feature "x" give "/data/t/com-teya-telemetry-x".
            val processorProvider = { featureName: String, scope: CoroutineScope ->
                BatchEventProcessor(
                    logger = config.logger,
                    applicationId = applicationId,
                    scope = scope,
                    cache = Cache.create(
                        fileSystem = config.cache.fileSystem,
                        folderPath = config.cache.folderPath.toPath(normalize = true)
                            .resolve("com-teya-telemetry-$featureName")
                            .normalized(),
                        serializersModule = config.featureSerializersModule,
                    ),
                    exporter = exporter,
                    dispatcher = config.ioDispatcher,
                )
            }

            return UnifiedTelemetry(
                featureProviders = config.featureProviders,
                processorProvider = processorProvider,
                dispatcher = config.dispatcher,
            )
        }
    }

    /**
     * To enable a feature, once it has been installed in the config.
     *
     * @param feature The feature to enable.
     */
    public fun enable(feature: UnifiedTelemetryFeature<*, *>) {
        // Throws IllegalStateException for a feature that was not installed in the config.
        checkNotNull(featureProcessors[feature]) { "Feature ${feature.name} not installed" }
            .also { it.enabled = true }
    }

    /**
     * To disable a feature, once it has been installed in the config.
     *
     * @param feature The feature to disable.
     */
    public fun disable(feature: UnifiedTelemetryFeature<*, *>) {
        checkNotNull(featureProcessors[feature]) { "Feature ${feature.name} not installed" }
            .also { it.enabled = false }
    }

    /**
     * To get a feature instance, once it has been installed in the config.
     *
     * @param feature The feature to get.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <TFeature : Any> get(feature: UnifiedTelemetryFeature<*, TFeature>): TFeature =
        checkNotNull(installedFeatures[feature] as? TFeature) { "Feature ${feature.name} not installed" }

    /**
     * Cancels the [coroutineScope] to release resources.
     */
    override fun close() {
        // The scope cannot be restarted, so processors stop for good after close.
        coroutineScope.cancel()
    }
}
