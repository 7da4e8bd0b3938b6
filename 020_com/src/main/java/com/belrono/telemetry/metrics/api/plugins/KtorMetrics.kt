package com.belrono.telemetry.metrics.api.plugins

import com.belrono.telemetry.metrics.api.Metrics
import com.belrono.telemetry.metrics.api.TagsBuilder
import com.belrono.telemetry.metrics.api.Timer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A Ktor [HttpClient] plugin that records an `http` timer metric for outgoing requests
 * ([Timer]).
 *
 * Once installed on the HTTP client, this plugin attaches to the send and receive pipelines
 * to record an `http` timer from the start of the request until its response is received.
 * When the request fails, the timer is recorded with the `status` tag set to `NETWORK_ERROR`.
 *
 * A request metric is only raised for requests that were previously marked for metrics.
 * See `HttpRequestBuilder.raiseHttpMetric` to mark a request for metric collection.
 *
 * Each metric includes common tags such as `method`, `status`, and `path`.
 *
 * To install the plugin:
 * ```
 * val httpClient = HttpClient(apacheClient) {
 *     install(KtorMetrics) {
 *         metrics = prometheusMetrics
 *         // customize common tags
 *     }
 * }
 * ```
 *
 */
class KtorMetrics(private val metrics: Metrics, private val timeSource: TimeSource, private val customizeMetric: TagsBuilder.() -> Unit) {

    class Config {
        /**
         * Unset by default: prepare throws IllegalStateException unless the install block assigns
         * metrics.
         */
        var metrics: Metrics by Delegates.notNull()
        var timeSource: TimeSource = TimeSource.Monotonic
        var customizeMetric: TagsBuilder.() -> Unit = {}
    }

    companion object : HttpClientPlugin<Config, KtorMetrics> {

        override val key: AttributeKey<KtorMetrics> = AttributeKey("KtorMetrics")

        private val HttpMetricRecorded: AttributeKey<AtomicBoolean> = AttributeKey("HttpMetricRecorded")

        override fun prepare(block: Config.() -> Unit): KtorMetrics {
            val config = Config().apply(block)
            return KtorMetrics(config.metrics, config.timeSource, config.customizeMetric)
        }

        override fun install(plugin: KtorMetrics, scope: HttpClient) {
            installMetricStart(plugin, scope)
            installMetricEnd(plugin, scope)
        }

        private fun installMetricStart(plugin: KtorMetrics, scope: HttpClient) {
            val createMetricPhase = PipelinePhase("CreateHttpMetric")
            // Timing starts after the send State phase, so send phases before it are not included
            // in the measured duration.
            scope.sendPipeline.insertPhaseAfter(HttpSendPipeline.State, createMetricPhase)
            scope.sendPipeline.intercept(createMetricPhase) {
                val requestBuilder = context

                val uri = requestBuilder.attributes.getOrNull(RaiseHttpMetric)
                // The mark is stored for every request, marked or not, because the receive phase
                // reads it with get, which throws when the key is absent.
                val timeMark = plugin.startMeasurement()
                requestBuilder.attributes.put(HttpMetricMark, timeMark)

                // Only requests tagged through raiseHttpMetric are measured; all others just
                // proceed.
                if (uri != null) {
                    // The engine copies these attributes into the call, so the receive phase
                    // reports through this shared flag rather than by adding an attribute of its
                    // own.
                    val recorded = AtomicBoolean(false)
                    requestBuilder.attributes.put(HttpMetricRecorded, recorded)
                    try {
                        proceed()
                    } catch (e: Throwable) {
                        if (!recorded.get()) {
                            plugin.raiseHttpMetric(requestBuilder.method, uri, timeMark)
                        }
                        throw e
                    }
                } else {
                    proceed()
                }
            }
        }

        private fun installMetricEnd(plugin: KtorMetrics, scope: HttpClient) {
            val endMetricPhase = PipelinePhase("EndHttpMetric")
            scope.receivePipeline.insertPhaseBefore(HttpReceivePipeline.State, endMetricPhase)
            scope.receivePipeline.intercept(endMetricPhase) {
                val uri = it.call.attributes.getOrNull(RaiseHttpMetric)
                // Set by the send phase for every request, so get is expected to find it here.
                val timeMark = it.call.attributes.get(HttpMetricMark)

                if (uri != null) {
                    try {
                        proceed()
                        // Recorded only after the rest of the receive pipeline completes, so the
                        // duration covers send through response processing.
                        plugin.raiseHttpMetric(it.request.method, uri, timeMark, it)
                    } catch (e: Throwable) {
                        plugin.raiseHttpMetric(it.request.method, uri, timeMark, it)
                        it.call.attributes.getOrNull(HttpMetricRecorded)?.set(true)
                        throw e
                    }
                } else {
                    proceed()
                }
            }
        }
    }

    /**
     * Default source is TimeSource.Monotonic, so durations are unaffected by wall clock changes.
     */
    internal fun startMeasurement() = timeSource.markNow()

    internal fun raiseHttpMetric(method: HttpMethod, uri: String, timeMark: TimeMark, response: HttpResponse) {
        val metric = metrics.newTimer("http", {
            customizeMetric()
            tag("method", method.value)
            tag("path", uri)
            tag("status", response.status.value.toString())
        })

        metric.record(timeMark.elapsedNow())
    }

    internal fun raiseHttpMetric(method: HttpMethod, uri: String, timeMark: TimeMark) {
        val metric = metrics.newTimer("http", {
            customizeMetric()
            tag("method", method.value)
            tag("path", uri)
            tag("status", "NETWORK_ERROR")
        })

        metric.record(timeMark.elapsedNow())
    }
}
