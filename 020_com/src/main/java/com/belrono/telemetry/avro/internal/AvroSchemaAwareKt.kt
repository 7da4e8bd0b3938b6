/*
 * Implements AvroSchemaAware with an ArrayDeque used as a stack, seeded with the root schema so
 * that currentSchema has a value from construction.
 */
@file:JvmName("AvroSchemaAwareKt")

package com.belrono.telemetry.avro.internal

import com.belrono.telemetry.avro.api.AvroSchema

internal fun AvroSchemaAware(root: AvroSchema): AvroSchemaAware = object : AvroSchemaAware {
    private val schemaStack = ArrayDeque<AvroSchema>()

    init {
        pushSchema(root)
    }

    override val currentSchema: AvroSchema
        get() = schemaStack.last()

    // The finally pops even when block throws, so the stack returns to its earlier depth.
    override fun <T> withSchema(context: AvroSchema, block: () -> T): T {
        pushSchema(context)
        try {
            return block.invoke()
        } finally {
            popSchema()
        }
    }

    override fun pushSchema(context: AvroSchema) {
        schemaStack.addLast(context)
    }

    override fun popSchema(): AvroSchema {
        return schemaStack.removeLast()
    }
}
