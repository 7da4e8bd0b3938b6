/*
 * Contract for appending serialized values to a cached file until it is closed.
 */
package com.belrono.telemetry.cache.api

import kotlinx.serialization.KSerializer

public interface CacheWriter : AutoCloseable {
  public fun <T> write(serializer: KSerializer<T>, value: T)
}
