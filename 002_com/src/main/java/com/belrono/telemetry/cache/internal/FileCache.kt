/*
 * Stores cached values as files in one folder, one JSON document per line, and tracks those files
 * in a bounded channel. On creation, the files already in the folder are queued oldest first, and
 * each writer queues its path when closed. Once more than 25 paths are queued, the oldest path is
 * dropped and its file deleted. Collecting cachedFiles removes paths from the channel, and that
 * flow can be collected only once.
 */
package com.belrono.telemetry.cache.internal

import com.belrono.telemetry.cache.api.Cache
import com.belrono.telemetry.cache.api.CacheReader
import com.belrono.telemetry.cache.api.CacheWriter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okio.FileSystem
import okio.Path
import okio.buffer

internal class FileCache(
  private val fileSystem: FileSystem,
  private val folderPath: Path,
  private val serializersModule: SerializersModule,
) : Cache {

  /**
   * Encoding defaults writes every field, and ignoring unknown keys lets lines with extra fields
   * still decode.
   */
  private val json: Json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    serializersModule = this@FileCache.serializersModule
  }

  // Keeps at most MAX_CACHED_FILES entries; the oldest dropped file is deleted from disk.
  private val _cachedFiles = Channel<Path>(
    capacity = MAX_CACHED_FILES,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
    onUndeliveredElement = ::onDroppedCacheFile,
  )
  override val cachedFiles: Flow<Path> = _cachedFiles.consumeAsFlow()

  init {
    if (!fileSystem.exists(folderPath)) {
      fileSystem.createDirectories(folderPath)
    }
    // Files are queued oldest first, so they are also dropped first; files with no known
    // modification time sort before all others.
    fileSystem.list(folderPath)
      .sortedBy { path ->
        fileSystem.metadata(path).lastModifiedAtMillis
      }
      .forEach {
        _cachedFiles.trySend(it)
      }
  }

  override fun writer(path: Path): CacheWriter {
    val absolutePath = folderPath.resolve(path)
    val sink = fileSystem.appendingSink(absolutePath).buffer()
    return FileCacheWriter(json, sink) {
      // trySend never suspends: at capacity it drops the oldest path and deletes that file. A path
      // written twice is queued twice.
      _cachedFiles.trySend(path)
    }
  }

  override fun reader(path: Path): CacheReader {
    return FileCacheReader(json, fileSystem.source(folderPath.resolve(path)).buffer())
  }

  override fun delete(path: Path) {
    fileSystem.delete(folderPath.resolve(path))
  }

  /**
   * Runs for each path the channel discards, resolving it against the folder before deleting.
   */
  private fun onDroppedCacheFile(path: Path) {
    fileSystem.delete(folderPath.resolve(path))
  }

  private companion object {
    private const val MAX_CACHED_FILES = 25
  }
}
