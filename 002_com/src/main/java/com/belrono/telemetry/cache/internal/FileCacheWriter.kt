/*
 * Appends each value as one JSON line and notifies the cache when closed.
 */
package com.belrono.telemetry.cache.internal

import com.belrono.telemetry.cache.api.CacheWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.BufferedSink

internal class FileCacheWriter(
  private val json: Json,
  private val sink: BufferedSink,
  private val onClose: () -> Unit,
) : CacheWriter {

  override fun <T> write(serializer: KSerializer<T>, value: T) {
    sink.writeUtf8(json.encodeToString(serializer, value))
    sink.writeUtf8("\n")
    // emit pushes each finished line to the file right away instead of holding it until close.
    sink.emit()
  }

  override fun close() {
    sink.flush()
    sink.close()
    // The callback runs only after the sink is flushed and closed, so the file is queued once
    // complete.
    onClose()
  }
}
