/*
 * Events expose a key that names their destination topic and their Avro schema.
 */
package com.belrono.telemetry.core.api.exporters

import com.belrono.telemetry.avro.api.AvroSchema

interface EventSchema {
    val key: Key

    interface Key {
        val topicName: String
        val avroSchema: AvroSchema
    }
}
