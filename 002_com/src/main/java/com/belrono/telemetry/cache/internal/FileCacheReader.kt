/*
 * Decodes a cached file line by line, each line holding one JSON value.
 */
package com.belrono.telemetry.cache.internal

import com.belrono.telemetry.cache.api.CacheReader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.BufferedSource

internal class FileCacheReader(
  private val json: Json,
  private val source: BufferedSource,
) : CacheReader {

  /**
   * Reads to the end of the stream, so a second call returns an empty list; a malformed line
   * throws and loses values already read.
   */
  override fun <T> read(serializer: KSerializer<T>): List<T> {
    val result = mutableListOf<T>()
    while (true) {
      val line = source.readUtf8Line() ?: break
      result += json.decodeFromString(serializer, line)
    }
    return result
  }

  override fun close() {
    source.close()
  }
}
