/*
 * Offers a builder and reified shortcuts. Avro { } applies the block to a fresh AvroConfig and
 * wraps the result in Avro.Custom. The inline extensions look up T's serializer in the format's
 * serializersModule before calling the schema-taking methods.
 */
package com.belrono.telemetry.avro.api

import kotlinx.serialization.serializer

public fun Avro(block: AvroConfig.() -> Unit): Avro {
    val config = AvroConfig().apply(block)

    return Avro.Custom(config)
}

public inline fun <reified T> Avro.encodeToByteArray(
    schema: AvroSchema,
    value: T,
): ByteArray {
    val serializer = serializersModule.serializer<T>()

    return encodeToByteArray(schema, serializer, value)
}

public inline fun <reified T> Avro.decodeFromByteArray(
    schema: AvroSchema,
    bytes: ByteArray,
): T {
    val deserializer = serializersModule.serializer<T>()

    return decodeFromByteArray(schema, deserializer, bytes)
}
