package com.belrono.telemetry.analytics.internal

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.PropertiesBuilder
import com.belrono.telemetry.core.api.processors.EventProcessor

/**
 * Builds each logged event from its own properties, the default properties and the user data,
 * and hands it to the feature's processor.
 */
internal class AnalyticsSdk(private val processor: EventProcessor) : Analytics {

    @Volatile
    private var userProperties: Map<String, Any> = emptyMap()

    @Volatile
    private var defaultProperties: Map<String, Any> = emptyMap()

    override fun setUserData(businessId: String, userId: String?) {
        userProperties = buildMap {
            put("business_id", businessId)
            userId?.let { put("user_id", it) }
        }
    }

    override fun clearUserData() {
        userProperties = emptyMap()
    }

    override fun setDefaultProperties(block: PropertiesBuilder.() -> Unit) {
        defaultProperties = PropertiesBuilder().apply(block).properties.toMap()
    }

    override fun clearDefaultProperties() {
        defaultProperties = emptyMap()
    }

    override fun logEvent(name: String, block: PropertiesBuilder.() -> Unit) {
        // The event's own properties win over defaults and user data of the same name.
        val properties = (defaultProperties + userProperties + PropertiesBuilder().apply(block).properties)
            .mapValues { (_, value) -> PropertyValue.of(value) }
        processor.process { id, timestamp, applicationId, domainId ->
            AnalyticsSchema(id, timestamp, name, properties, applicationId, domainId)
        }
    }
}
