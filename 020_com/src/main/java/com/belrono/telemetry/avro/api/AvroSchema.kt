/*
 * Describes, as a closed set of cases, the shape of Avro data that the encoders and decoders
 * follow: primitives, named records, fixed-length types, enums, unions, arrays and maps.
 */
package com.belrono.telemetry.avro.api

public sealed interface AvroSchema {

    public enum class Primitive : AvroSchema {

        BOOLEAN,

        INT,

        LONG,

        FLOAT,

        DOUBLE,

        BYTES,

        STRING,

        NULL,
    }

    /**
     * A record lists only its field schemas, in order, with no field names; the vararg constructor
     * just collects them into a list.
     */
    public data class Record(
        val name: String,
        val fields: List<AvroSchema>,
    ) : AvroSchema {

        public constructor(
            name: String,
            vararg types: AvroSchema,
        ) : this(name, types.toList())
    }

    public data class Fixed(
        val name: String,

        val length: Int,
    ) : AvroSchema

    public data class Enum(
        val name: String,

        val symbols: List<String>,
    ) : AvroSchema {

        public constructor(
            name: String,
            vararg symbols: String,
        ) : this(name, symbols.toList())
    }

    /**
     * A union lists its branch schemas in the order given.
     */
    public data class Union(val types: List<AvroSchema>) : AvroSchema {

        public constructor(vararg types: AvroSchema) : this(types.toList())
    }

    public data class Array(val items: AvroSchema) : AvroSchema

    /**
     * Only the value schema is given, because Avro map keys are always strings.
     */
    public data class Map(val values: AvroSchema) : AvroSchema
}
