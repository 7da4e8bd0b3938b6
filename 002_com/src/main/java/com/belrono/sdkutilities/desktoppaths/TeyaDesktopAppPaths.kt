package com.belrono.sdkutilities.desktoppaths

import java.io.File

object TeyaDesktopAppPaths {
    /**
     * Null until it is set, so readers get null before then.
     */
    var appBasePath: File? = null

    // Per-user application data directory of the current operating system
    val OSAppDataPath: File get() {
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
