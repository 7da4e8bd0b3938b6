/*
 * Sends telemetry events to the Hyrule ingestion API: events are grouped by schema key, each group
 * is Avro-encoded into one payload, and that payload is posted to the key's topic. The companion
 * `invoke` builds the exporter. It sets up an HttpClient through `hyruleHttpConfig`, adds an OAuth
 * setup chosen from the config, and wraps the client in HyruleApi. The same serializers module is
 * used both for HTTP and for Avro encoding.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import com.belrono.network.httpclient.redirectToStandIn
import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.config.HyruleConfig
import com.belrono.telemetry.core.api.exporters.EventExporter
import com.belrono.telemetry.core.api.exporters.EventSchema
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

internal class HyruleEventExporter(
    private val hyruleApi: HyruleApi,
    private val serializersModule: SerializersModule,
) : EventExporter {

    private val avro = Avro {
        serializersModule = this@HyruleEventExporter.serializersModule
    }

    override suspend fun export(events: List<EventSchema>) {
        // groupBy keeps keys in first-seen order and keeps each event's order within its key, so
        // events keyed A, B, A lead to two ingest calls: first A with two events, then B.
        val eventsGrouped: Map<EventSchema.Key, List<EventSchema>> = events.groupBy(
            keySelector = { it.key },
        )
        eventsGrouped.forEach { (key, events) ->
            if (events.isNotEmpty()) {
                // The serializer is looked up from the first event only and reused for the whole
                // group. If none is registered, the exception leaves the loop, so later groups are
                // not sent, while groups already sent stay sent.
                val serializer = serializersModule.getPolymorphic(
                    baseClass = EventSchema::class,
                    value = events.first(),
                ) ?: throw SerializationException("Unable to find serializer for event schema")

                // All events of one key are sent as a single concatenated Avro payload.
                val encodedAvro = events
                    .fold(byteArrayOf()) { byteArray, event ->
                        byteArray + avro.encodeToByteArray(
                            key.avroSchema,
                            serializer,
                            event,
                        )
                    }
                hyruleApi.ingestEvents(key.topicName, encodedAvro)
            }
        }
    }

    companion object {
        @OptIn(ExperimentalTime::class)
        operator fun invoke(
            logger: Logger,
            hyruleConfig: HyruleConfig,
            serializersModule: SerializersModule,
        ): EventExporter {
            val httpClientConfig: HttpClientConfig<*>.() -> Unit = {
                redirectToStandIn()
                hyruleHttpConfig(
                    logger,
                    hyruleConfig.host,
                    serializersModule,
                ) {
                    // Client-credentials setup gets TimeSource.Monotonic, while an access-token
                    // provider is set up without a time source.
                    when (val provider = hyruleConfig.oAuth) {
                        is OAuthProvider.AccessToken -> setupAccessTokenProvider(
                            provider,
                        )

                        is OAuthProvider.ClientCredentials -> setupClientCredentialsProvider(
                            provider,
                            TimeSource.Monotonic,
                        )
                    }
                }
            }
            // A configured engine takes precedence, and the default engine is used only when none
            // is set.
            val engine = hyruleConfig.httpClientEngine ?: defaultHttpClientEngine()
            return HyruleEventExporter(
                HyruleApi(
                    HttpClient(engine, httpClientConfig),
                ),
                serializersModule,
            )
        }
    }
}
