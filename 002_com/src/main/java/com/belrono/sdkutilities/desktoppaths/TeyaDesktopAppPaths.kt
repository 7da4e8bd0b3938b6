package com.belrono.sdkutilities.desktoppaths

import java.io.File

object TeyaDesktopAppPaths {
    /**
     * Null until setAppBasePath is called, so getAppBasePath returns null before then.
     */
    private var currentAppDataBasePath: File? = null

    fun setAppBasePath(path: File) {
        currentAppDataBasePath = path
    }

    fun getAppBasePath(): File? = currentAppDataBasePath

    // Per-user application data directory of the current operating system
    fun getOSAppDataPath(): File {
        // The JVM sets os.name, so the assertion only guards against it being absent.
        val osName = System.getProperty("os.name")!!
        val path = when {
            osName.contains("Windows", ignoreCase = true) -> System
                .getenv("LOCALAPPDATA")
                ?: (System.getProperty("user.home") + "\\AppData\\Local")

            osName.contains("Mac", ignoreCase = true) -> {
                val homeDir = System.getProperty("user.home")
                "$homeDir/Library/Application Support"
            }

            else -> System.getenv("XDG_DATA_HOME")
                ?: (System.getProperty("user.home") + "/.local/share")
        }
        // Drops a trailing separator, e.g. XDG_DATA_HOME "/home/u/.local/share/" becomes
        // "/home/u/.local/share".
        return File(path.removeSuffix(File.separator))
    }
}
