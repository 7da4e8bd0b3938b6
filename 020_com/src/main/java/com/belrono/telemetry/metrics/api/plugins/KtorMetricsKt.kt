@file:JvmName("KtorMetricsKt")

package com.belrono.telemetry.metrics.api.plugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import kotlin.time.TimeMark

/**
 * Holds the path tag value; its presence is what enables a metric for the request.
 */
internal val RaiseHttpMetric = AttributeKey<String>("RaiseHttpMetric")
internal val HttpMetricMark = AttributeKey<TimeMark>("HttpMetricMark")

/**
 * Marks the request to be collected for metrics, with the given [uri] as `path` tag.
 */
public fun HttpRequestBuilder.raiseHttpMetric(uri: String) {
    // Calling this again replaces the earlier uri.
    this.attributes.put(RaiseHttpMetric, uri)
}
