package com.belrono.telemetry.avro.api

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Settings of an [Avro] format, set in `Avro { … }`.
 */
public class AvroConfig {
    public var serializersModule: SerializersModule = EmptySerializersModule()
}
