/*
 * Serializable enum of the three metric kinds, paired with an Avro enum schema under the same
 * qualified name.
 */
package com.belrono.telemetry.metrics.internal

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.teya.entities.frontend.type_enum")
internal enum class MetricType {
    @SerialName("COUNTER")
    Counter,

    @SerialName("GAUGE")
    Gauge,

    @SerialName("TIMER")
    Timer
    ;

    companion object {
        /**
         * Uppercased entry names yield COUNTER, GAUGE, TIMER, matching each SerialName.
         */
        val avroSchema =
            AvroSchema.Enum(
                name = "co.teya.entities.frontend.type_enum",
                symbols = entries.map { it.name.uppercase() },
            )
    }
}
