/*
 * AvroOcf { } builds an Avro from the config block and wraps it in AvroOcf.Custom. The reified
 * extension resolves T's serializer from the module.
 */
package com.belrono.telemetry.avro.api

import kotlinx.serialization.serializer

public fun AvroOcf(block: AvroConfig.() -> Unit): AvroOcf {
    val avro = Avro(block)

    return AvroOcf.Custom(avro)
}

public inline fun <reified T> AvroOcf.encodeToByteArray(
    schema: AvroSchema,
    value: List<T>,
): ByteArray {
    val serializer = serializersModule.serializer<T>()

    return encodeToByteArray(schema, serializer, value)
}
