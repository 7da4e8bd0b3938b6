/*
 * Contract for a stack of Avro schemas, where the current schema is the most recently pushed one.
 */
package com.belrono.telemetry.avro.internal

import com.belrono.telemetry.avro.api.AvroSchema

internal interface AvroSchemaAware {

    val currentSchema: AvroSchema

    fun <T> withSchema(context: AvroSchema, block: () -> T): T

    fun pushSchema(context: AvroSchema)

    fun popSchema(): AvroSchema
}
