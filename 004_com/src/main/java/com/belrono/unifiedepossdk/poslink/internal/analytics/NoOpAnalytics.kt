/*
 * Provides a file-private Analytics whose every method ignores its arguments and does nothing, so
 * any event, property or user data sent to it is dropped.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.PropertiesBuilder

private object NoOpAnalytics : Analytics {
    override fun setDefaultProperties(block: PropertiesBuilder.() -> Unit) {}
    override fun clearDefaultProperties() {}
    override fun setUserData(businessId: String, userId: String?) {}
    override fun clearUserData() {}
    override fun logEvent(name: String, block: PropertiesBuilder.() -> Unit) {}
}
