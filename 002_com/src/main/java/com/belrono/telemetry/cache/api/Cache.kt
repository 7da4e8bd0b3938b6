/*
 * Defines a line-oriented cache API of per-path writers, readers and deletion, plus a stream of
 * cached file paths.
 */
package com.belrono.telemetry.cache.api

import com.belrono.telemetry.cache.internal.FileCache
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.modules.SerializersModule
import okio.FileSystem
import okio.Path

public interface Cache {
  public fun writer(path: Path): CacheWriter
  public fun reader(path: Path): CacheReader
  public fun delete(path: Path)
  public val cachedFiles: Flow<Path>

  public companion object {
    // The folder path is normalized once, so every path the file cache resolves starts from the
    // same base.
    public fun create(
      fileSystem: FileSystem,
      folderPath: Path,
      serializersModule: SerializersModule,
    ): Cache = FileCache(fileSystem, folderPath.normalized(), serializersModule)
  }
}
