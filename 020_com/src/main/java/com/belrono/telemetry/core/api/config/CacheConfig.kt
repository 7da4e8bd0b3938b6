/*
 * Settings for a file-based cache: a folder path and the okio FileSystem to use.
 */
package com.belrono.telemetry.core.api.config

import com.belrono.telemetry.cache.api.CACHE
import com.belrono.telemetry.core.api.UnifiedTelemetryDsl
import kotlin.properties.Delegates
import okio.FileSystem

@UnifiedTelemetryDsl
class CacheConfig {
    /**
     * Has no default, so reading it before assignment throws IllegalStateException.
     */
    var folderPath: String by Delegates.notNull()
    var fileSystem: FileSystem = FileSystem.CACHE
}
