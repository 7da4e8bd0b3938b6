/*
 * Contract for reading back every value of one type from a cached file.
 */
package com.belrono.telemetry.cache.api

import kotlinx.serialization.KSerializer

public interface CacheReader : AutoCloseable {
  public fun <T> read(serializer: KSerializer<T>): List<T>
}
