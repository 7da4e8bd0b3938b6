/*
 * Runs the analytics telemetry twice over one temporary cache folder, against a StandIn server
 * whose URL is published through a system property. The first start logs 50 events with a wrong
 * client secret, moves its virtual clock 30 seconds so that a batch closes, and waits for the
 * export error in the log. Its batch file must stay behind with 50 lines, and nothing may reach
 * the ingest. The second start, given the right secret, must send and empty that file on its own.
 * The posted bytes are then wrapped as an Avro array and decoded back into the logged events.
 */
package com.belrono.telemetry

import com.belrono.network.httpclient.STAND_IN_URL_PROPERTY
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.api.analytics
import com.belrono.telemetry.analytics.internal.AnalyticsSchema
import com.belrono.telemetry.analytics.internal.PropertyValue
import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.UnifiedTelemetry
import com.belrono.telemetry.core.api.exporters.OAuthClientCredentials
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.StandIn
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.readLines
import kotlin.time.Duration.Companion.seconds

/**
 * Analytics events logged through UnifiedTelemetry travel through the disk cache, a batch, Avro and
 * the ingest endpoint of the stand-in (reached through the one stand-in setting), with a token from
 * its client-credentials grant.
 */
class TelemetryExportTest {

    /**
     * A fresh server for each test, so the ingest log read by ingested starts empty.
     */
    private lateinit var standIn: StandIn

    @BeforeEach
    fun startStandIn() {
        standIn = StandIn.start(0)
        // Set before any Started is built, so both starts see this server.
        System.setProperty(STAND_IN_URL_PROPERTY, standIn.baseUrl())
    }

    @AfterEach
    fun stopStandIn() {
        // Cleared before the server stops, so the setting does not outlive this test.
        System.clearProperty(STAND_IN_URL_PROPERTY)
        standIn.stop()
    }

    @Test
    fun `events are cached, batched, posted as Avro and decode back, and a failed post keeps its file`(@TempDir dir: Path) {
        // The tests rely on the analytics cache writing into a folder of this name under the given
        // path; the file checks below look only there.
        val cacheFolder = dir.resolve("com-teya-telemetry-analytics-v2")

        // First start: the identity server refuses the secret, so the post of the batch fails.
        val first = Started(dir, clientSecret = "not-the-secret")
        // The default property is added to every event, which is why each expected map holds
        // sdk_version even though logEvent never sets it.
        first.telemetry.analytics.setDefaultProperties { property("sdk_version", "1.10.0") }
        // One expected property map per event; for example, n = 5 gives step 5, ok false, rate
        // 1.25 and terminal "Blagajna 2".
        val logged = (0 until 50).map { n ->
            mapOf(
                "sdk_version" to PropertyValue.StringValue("1.10.0"),
                "step" to PropertyValue.LongValue(n.toLong()),
                "ok" to PropertyValue.BooleanValue(n % 2 == 0),
                "rate" to PropertyValue.DoubleValue(n / 4.0),
                "terminal" to PropertyValue.StringValue("Blagajna ${n % 3}"),
            )
        }
        // Each event is logged from its own expected map, so the logged values and the later
        // comparison cannot drift apart.
        logged.forEach { properties ->
            first.telemetry.analytics.logEvent("payment_step") {
                property("step", (properties.getValue("step") as PropertyValue.LongValue).value)
                property("ok", (properties.getValue("ok") as PropertyValue.BooleanValue).value)
                property("rate", (properties.getValue("rate") as PropertyValue.DoubleValue).value)
                property("terminal", (properties.getValue("terminal") as PropertyValue.StringValue).value)
            }
        }
        // Runs the work the logging has queued at the current virtual time, before the clock
        // moves.
        first.scheduler.runCurrent()
        // 50 cached events close the batch at the scheduler's next 30-second check.
        first.scheduler.advanceTimeBy(30.seconds)
        // Work handed to ioDispatcher runs on real threads outside the virtual clock, so the
        // failure is awaited by polling the log instead of by the scheduler.
        first.scheduler.runCurrent()
        first.awaitLog("An error occurred while exporting events")
        first.close()

        // Empty files are ignored, so only a file that still holds records counts as kept.
        val keptFiles = cacheFolder.listDirectoryEntries().filter { Files.size(it) > 0 }
        assertEquals(1, keptFiles.size, "the batch whose post failed stays in the cache")
        // One line per cached event: 50 logged events make one file of 50 lines.
        assertEquals(50, keptFiles.single().readLines().size)
        // ingested returns every byte posted to the analytics topic, so an empty result means no
        // post arrived.
        assertEquals(0, ingested().size, "nothing reached the ingest")

        // Next start, with the right credentials: the kept batch is sent and its file deleted.
        val second = Started(dir, clientSecret = StandIn.CLIENT_SECRET)
        // No clock is advanced here, so the kept batch must go out from start-up work alone,
        // polled in real time for up to 30 seconds.
        awaitTrue("the kept batch is exported and deleted") {
            ingested().isNotEmpty() && cacheFolder.listDirectoryEntries().none { Files.size(it) > 0 }
        }
        second.close()

        // The posted body is the 50 records one after another: read them as an Avro array of 50.
        val avro = Avro { serializersModule = Analytics.serializersModule }
        // An Avro array is blocks of a count, the items, and a closing 0, while the posted body
        // holds only the items; the count 50 and the 0 are each encoded as an Avro long and
        // wrapped around it.
        val count = avro.encodeToByteArray(AvroSchema.Primitive.LONG, Long.serializer(), 50L)
        val end = avro.encodeToByteArray(AvroSchema.Primitive.LONG, Long.serializer(), 0L)
        val posted = avro.decodeFromByteArray(
            AvroSchema.Array(AnalyticsSchema.avroSchema),
            ListSerializer(AnalyticsSchema.serializer()),
            count + ingested() + end,
        )
        // List equality also checks order, so the events must arrive in the order they were
        // logged, each with its default sdk_version and its value types.
        assertEquals(logged, posted.map { it.eventProperties })
        assertTrue(posted.all { it.eventName == "payment_step" && it.applicationId == APP_ID && it.domainId == null })
        // Every event got its own id: 50 distinct ids for 50 events.
        assertEquals(50, posted.map { it.eventId }.toSet().size)
    }

    private fun ingested(): ByteArray =
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("${standIn.baseUrl()}/_admin/ingest/avro/${AnalyticsSchema.topicName}")).build(),
            HttpResponse.BodyHandlers.ofByteArray(),
        ).body()

    /** One start of the program's telemetry, its batch scheduler on virtual time. */
    private class Started(dir: Path, clientSecret: String) {
        // The virtual clock of the telemetry's main dispatcher; the batch timer only moves when
        // the test advances or runs it.
        val scheduler = TestCoroutineScheduler()
        // Copy-on-write, because log lines may be added from IO threads while awaitLog reads the
        // list on the test thread.
        val messages = CopyOnWriteArrayList<String>()
        // runCurrent after init lets the start-up work queued on the test dispatcher run before
        // the constructor returns.
        val telemetry = UnifiedTelemetry.init(APP_ID) {
            install(Analytics)
            cache { folderPath = dir.toString() }
            hyrule {
                host = "ingest.provider-test.example"
                // The token comes from a client-credentials grant; with a wrong clientSecret the
                // grant is refused, and the export then fails.
                oAuth = OAuthProvider.ClientCredentials {
                    OAuthClientCredentials(
                        accessTokenUrl = "https://id.provider-test.example/oauth/v2/oauth-token",
                        clientId = StandIn.CLIENT_ID,
                        clientSecret = clientSecret,
                        scopes = listOf("hyrule/ingest"),
                    )
                }
            }
            // Keeps every message whatever its level, for awaitLog; loge drops the throwable and
            // keeps only the text.
            logger = object : Logger {
                override fun logd(block: () -> String) {
                    messages += block()
                }

                override fun logi(block: () -> String) {
                    messages += block()
                }

                override fun loge(throwable: Throwable?, block: () -> String) {
                    messages += block()
                }
            }
            dispatcher = StandardTestDispatcher(scheduler)
            ioDispatcher = Dispatchers.IO
        }.also { scheduler.runCurrent() }

        // Needs an exact match: the given text must equal a whole logged line.
        fun awaitLog(message: String) = awaitTrue("log: $message") { message in messages }

        // runCurrent after close lets the shutdown work on the test dispatcher finish before the
        // next start reuses the same folder.
        fun close() {
            telemetry.close()
            scheduler.runCurrent()
        }
    }

    private companion object {
        const val APP_ID = "com.belrono.test"

        fun awaitTrue(what: String, condition: () -> Boolean) {
            // A 30-second deadline counted in nanoseconds; the condition is rechecked every 50 ms,
            // and check throws IllegalStateException once the deadline passes.
            val deadline = System.nanoTime() + 30_000_000_000L
            while (!condition()) {
                check(System.nanoTime() < deadline) { "timed out waiting for $what" }
                Thread.sleep(50)
            }
        }
    }
}
