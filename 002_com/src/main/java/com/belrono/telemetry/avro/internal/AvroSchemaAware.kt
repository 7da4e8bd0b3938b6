/*
 * Keeps a stack of Avro schemas seeded with the root, so a decoder always knows the schema for the
 * value it is on and can step into nested schemas and back out.
 */
package com.belrono.telemetry.avro.internal

import com.belrono.telemetry.avro.api.AvroSchema

internal fun AvroSchemaAware(root: AvroSchema): AvroSchemaAware = object : AvroSchemaAware {
    private val schemaStack = ArrayDeque<AvroSchema>()

    init {
        this.pushSchema(root)
    }

    override val currentSchema: AvroSchema
        get() = schemaStack.last()

    override fun <T> withSchema(context: AvroSchema, block: () -> T): T {
        pushSchema(context)
        return try {
            block()
        } finally {
            popSchema()
        }
    }

    override fun pushSchema(context: AvroSchema) {
        schemaStack.addLast(context)
    }

    override fun popSchema(): AvroSchema = schemaStack.removeLast()
}
