/*
 * Encodes an analytics record, a metrics record and an object container file with the project's
 * Avro encoder, and compares each with bytes that Spec builds by the Avro binary rules. Those
 * rules are zig-zag varint longs, little-endian doubles, length-prefixed UTF-8 strings, maps and
 * arrays as counted blocks that end in 0, and unions as a branch index before the value. Every
 * encoding is also decoded back and compared with its source, so each test covers both directions.
 * The container file is read through a record made of the library's own Header and DataBlock
 * schemas.
 */
package com.belrono.telemetry.avro

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.telemetry.analytics.internal.AnalyticsSchema
import com.belrono.telemetry.analytics.internal.PropertyValue
import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.avro.api.AvroOcf
import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.internal.ocf.DataBlock
import com.belrono.telemetry.avro.internal.ocf.Header
import com.belrono.telemetry.metrics.api.Metrics
import com.belrono.telemetry.metrics.internal.MetricType
import com.belrono.telemetry.metrics.internal.MetricsSchema
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.plus
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * The Avro binary rules the telemetry export rests on, checked against bytes written by hand from
 * the Avro specification, then decoded back with the project's own decoder.
 */
class AvroEncodingTest {

    /**
     * Both modules are combined because the same instance encodes analytics and metrics records.
     */
    private val avro = Avro { serializersModule = Analytics.serializersModule + Metrics.serializersModule }

    /**
     * The UUID and the Instant are written as their string forms, so fixed values keep the
     * expected bytes the same on every run.
     */
    private val uuid = Uuid.parse("0f8fad5b-d9cb-469f-a165-70867728950e")
    private val timestamp = Instant.parse("2026-03-01T10:15:30.250Z")

    @Test
    fun `analytics record - nullable unions and a map of property unions`() {
        // linkedMapOf fixes the entry order, which the expected bytes depend on because map
        // entries are written in iteration order.
        val event = AnalyticsSchema(
            eventId = uuid,
            eventTimestamp = timestamp,
            eventName = "payment_started",
            eventProperties = linkedMapOf(
                "ok" to PropertyValue.BooleanValue(true),
                "who" to PropertyValue.StringValue("Blagajna 1"),
                "amount" to PropertyValue.LongValue(-1250),
                "rate" to PropertyValue.DoubleValue(0.25),
            ),
            applicationId = "com.belrono.test",
            domainId = null,
        )
        // Fields follow the record schema's order; each property value is a union branch index
        // followed by its value: branch 0 boolean, 1 string, 2 long, 3 double.
        val expected = Spec().apply {
            string(uuid.toString())
            string(timestamp.toString())
            string("payment_started")
            long(4) // one map block of four entries
            // A true boolean is the single raw byte 1.
            string("ok"); long(0); byte(1)
            string("who"); long(1); string("Blagajna 1")
            // -1250 zig-zags to 2499, which is written as the two varint bytes 0xC3 0x13.
            string("amount"); long(2); long(-1250)
            // 0.25 is written as eight little-endian bytes.
            string("rate"); long(3); double(0.25)
            long(0) // end of map
            string("com.belrono.test")
            long(1) // domain_id: union branch 1 = null, no value
        }.bytes()

        val encoded = avro.encodeToByteArray(AnalyticsSchema.avroSchema, AnalyticsSchema.serializer(), event)
        assertArrayEquals(expected, encoded)
        assertEquals(event, avro.decodeFromByteArray(AnalyticsSchema.avroSchema, AnalyticsSchema.serializer(), encoded))

        // The non-null branch of the nullable union, and an empty map (a single 0).
        val withDomain = event.copy(eventProperties = emptyMap(), domainId = "store-7")
        val expectedWithDomain = Spec().apply {
            string(uuid.toString()); string(timestamp.toString()); string("payment_started")
            // An empty map is only the closing 0, with no block before it.
            long(0)
            string("com.belrono.test")
            // Branch 0 of the nullable union is followed by the string itself.
            long(0); string("store-7")
        }.bytes()
        val encodedWithDomain = avro.encodeToByteArray(AnalyticsSchema.avroSchema, AnalyticsSchema.serializer(), withDomain)
        assertArrayEquals(expectedWithDomain, encodedWithDomain)
        assertEquals(withDomain, avro.decodeFromByteArray(AnalyticsSchema.avroSchema, AnalyticsSchema.serializer(), encodedWithDomain))
    }

    @Test
    fun `metrics record - enum symbol, double and a map of strings`() {
        val metric = MetricsSchema(
            eventId = uuid,
            eventTimestamp = timestamp,
            metricName = "http_call",
            metricType = MetricType.Timer,
            metricValue = 42.0,
            metricTags = linkedMapOf("uri" to "/poslink/v1/stores", "status" to "200"),
            applicationId = "com.belrono.test",
            domainId = "d1",
        )
        val expected = Spec().apply {
            string(uuid.toString()); string(timestamp.toString()); string("http_call")
            long(2) // TIMER is symbol 2 of COUNTER, GAUGE, TIMER
            double(42.0)
            // One block holding two string key and value pairs, then the closing 0.
            long(2); string("uri"); string("/poslink/v1/stores"); string("status"); string("200"); long(0)
            string("com.belrono.test")
            long(0); string("d1")
        }.bytes()

        val encoded = avro.encodeToByteArray(MetricsSchema.avroSchema, MetricsSchema.serializer(), metric)
        assertArrayEquals(expected, encoded)
        assertEquals(metric, avro.decodeFromByteArray(MetricsSchema.avroSchema, MetricsSchema.serializer(), encoded))
    }

    /** A whole object container file, read back as its header followed by its one data block. */
    @Serializable
    internal data class ContainerFile(val header: Header, val block: DataBlock)

    @Test
    fun `object container file writes its header and one block of records`() {
        val events = (1..3).map { n ->
            AnalyticsSchema(uuid, timestamp, "event_$n", mapOf("n" to PropertyValue.LongValue(n.toLong())), "app", null)
        }
        /**
         * Shares the serializers module so the property unions of AnalyticsSchema resolve the same
         * way inside the container.
         */
        val file = AvroOcf { serializersModule = avro.serializersModule }
            .encodeToByteArray(AnalyticsSchema.avroSchema, AnalyticsSchema.serializer(), events)

        /**
         * The file is read as a record of the header followed by one block, using the container's
         * own schemas.
         */
        val fileSchema = AvroSchema.Record("file", Header.SCHEMA, DataBlock.SCHEMA)
        val read = avro.decodeFromByteArray(fileSchema, ContainerFile.serializer(), file)

        /**
         * The magic is the ASCII letters O, b, j followed by the byte 1.
         */
        assertArrayEquals(byteArrayOf('O'.code.toByte(), 'b'.code.toByte(), 'j'.code.toByte(), 1), read.header.magic)
        /**
         * Only the codec and the schema name are written as metadata, and the codec null means the
         * block data is not compressed.
         */
        assertEquals(setOf("avro.codec", "avro.schema.name"), read.header.meta.keys)
        assertEquals("null", read.header.meta.getValue("avro.codec").decodeToString())
        assertEquals("co.teya.entities.frontend.telemetry_analytics_v2", read.header.meta.getValue("avro.schema.name").decodeToString())
        /**
         * The sync marker is 16 bytes long.
         */
        assertEquals(16, read.header.sync.size)
        assertArrayEquals(read.header.sync, read.block.sync, "the block ends with the header's sync marker")
        assertEquals(3L, read.block.count)

        // The block's data is the records one after another: read as an array of that many.
        val asArray = Spec().apply { long(3) }.bytes() + read.block.data + Spec().apply { long(0) }.bytes()
        /**
         * The records come back in the order they were given.
         */
        assertEquals(
            events,
            avro.decodeFromByteArray(AvroSchema.Array(AnalyticsSchema.avroSchema), ListSerializer(AnalyticsSchema.serializer()), asArray),
        )
        // Sanity for the array rule itself: a list of longs is one block, count first, 0 last.
        assertArrayEquals(
            Spec().apply { long(2); long(5); long(-3); long(0) }.bytes(),
            avro.encodeToByteArray(AvroSchema.Array(AvroSchema.Primitive.LONG), ListSerializer(Long.serializer()), listOf(5L, -3L)),
        )
    }

    /** Avro binary written by hand from the specification. */
    private class Spec {
        /**
         * Collects the bytes in write order; bytes() returns a copy of everything written so far.
         */
        private val out = ByteArrayOutputStream()

        /**
         * Writes only the low 8 bits of b, as one raw byte.
         */
        fun byte(b: Int) = out.write(b)

        fun long(value: Long) {
            // Zig-zag maps 0 to 0, -1 to 1, 1 to 2 and -3 to 5; shr 63 spreads the sign bit, so
            // negative values become odd numbers.
            var n = (value shl 1) xor (value shr 63)
            // Writes 7 bits per byte, lowest group first, with the high bit set while more bits
            // remain; for example, 300 zig-zags to 600, which is written as 0xD8 0x04.
            while (n and 0x7FL.inv() != 0L) {
                out.write(((n and 0x7F) or 0x80).toInt())
                // ushr fills with zeros, so even a value whose top bit is set shrinks to zero and
                // the loop ends.
                n = n ushr 7
            }
            // The last byte has its high bit clear, which ends the number.
            out.write(n.toInt())
        }

        fun long(value: Int) = long(value.toLong())

        /**
         * Writes the IEEE 754 bits of the value in little-endian order.
         */
        fun double(value: Double) =
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array())

        fun string(value: String) {
            // The length counts UTF-8 bytes rather than chars, so 'ž' is one char but counts as
            // two.
            val utf8 = value.encodeToByteArray()
            long(utf8.size)
            out.write(utf8)
        }

        fun bytes(): ByteArray = out.toByteArray()
    }
}
