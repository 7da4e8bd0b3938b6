package com.belrono.unifiedepossdk.poslink.internal.commons

import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.File

internal fun platformAppPrivateSdkFilesDir(): String {
    val basePath = TeyaDesktopAppPaths.appBasePath
    val cacheDirFile: File = if (basePath != null) {
        File(
            basePath, "cache",
        )
    } else {
        // No app base path available, use the system temp directory instead
        File(
            System.getProperty("java.io.tmpdir") ?: "./tmp", //  Fallback to ./tmp if java.io.tmpdir is not set
        )
    }
    // Also creates missing parents; the absolute path is returned even if creation fails.
    if (!cacheDirFile.exists()) cacheDirFile.mkdirs()
    return cacheDirFile.absolutePath
}
