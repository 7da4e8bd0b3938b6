package com.belrono.telemetry.analytics.api

import com.belrono.telemetry.analytics.internal.AnalyticsSchema
import com.belrono.telemetry.analytics.internal.AnalyticsSdk
import com.belrono.telemetry.core.api.UnifiedTelemetryFeature
import com.belrono.telemetry.core.api.exporters.EventSchema
import com.belrono.telemetry.core.api.processors.EventProcessor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Interface representing Analytics collection functionality.
 */
interface Analytics {

    /**
     * Sets user identification data for analytics tracking.
     *
     * @param businessId The business identifier.
     * @param userId Optional user identifier.
     */
    fun setUserData(businessId: String, userId: String?)

    /**
     * Clears currently set user data.
     */
    fun clearUserData()

    /**
     * Sets default properties that will be attached to every analytics event.
     *
     * @param block Builder block for configuring default properties.
     */
    fun setDefaultProperties(block: PropertiesBuilder.() -> Unit)

    /**
     * Clears all currently configured default properties.
     */
    fun clearDefaultProperties()

    /**
     * Logs an analytics event.
     *
     * @param name The name of the event.
     * @param block Builder block for adding properties to the event.
     */
    fun logEvent(name: String, block: PropertiesBuilder.() -> Unit = {})

    /**
     * Configuration class for the [Analytics] feature.
     */
    class Config

    /**
     * Companion object implementing the [UnifiedTelemetryFeature] interface for Analytics.
     * Handles serialization setup and creates instances of the [Analytics] feature.
     */
    companion object Companion :
        UnifiedTelemetryFeature<Config, Analytics> {

        override val name: String = "analytics-v2"

        /**
         * Opt-in is required because the Uuid API is experimental.
         */
        @OptIn(ExperimentalUuidApi::class)
        override val serializersModule: SerializersModule = SerializersModule {
            // Registers Uuid for contextual serialization, so schema fields of that type resolve
            // through this module.
            contextual(Uuid::class, Uuid.serializer())
            // Lets AnalyticsSchema be encoded and decoded wherever an EventSchema is declared.
            polymorphic(EventSchema::class) {
                subclass(AnalyticsSchema::class, AnalyticsSchema.serializer())
            }
        }

        /**
         * Creates and returns a new [AnalyticsSdk] instance for SDK usage.
         *
         * @param processor The processor to be used for this feature.
         * @param block Lambda function to configure the feature.
         * @return New instance of [AnalyticsSdk].
         */
        override fun provide(
            processor: EventProcessor,
            block: Config.() -> Unit,
        ): Analytics {
            val config = Config().apply { block() }
            // Every call returns a new instance bound to the given processor.
            return AnalyticsSdk(
                processor = processor,
            )
        }
    }
}
