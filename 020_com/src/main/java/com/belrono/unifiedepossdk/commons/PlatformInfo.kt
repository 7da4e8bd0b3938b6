package com.belrono.unifiedepossdk.commons

import com.belrono.sdkutilities.Logger

/** The runtime and operating system, e.g. "JVM 17.0.15; Linux 6.1.0 (amd64)", for the User-Agent and logs. */
internal fun platformInfo(): String =
    "JVM ${System.getProperty("java.version")}; ${System.getProperty("os.name")} ${System.getProperty("os.version")} (${System.getProperty("os.arch")})"

internal fun platformInfoLog(logger: Logger) {
    logger.i("Platform: ${platformInfo()}")
}
