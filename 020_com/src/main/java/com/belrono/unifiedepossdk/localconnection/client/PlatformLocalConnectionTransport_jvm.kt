/*
 * Builds the JVM local connection transport. It keeps the ePOS identity in epos-identity.p12
 * inside a local-connection folder under the desktop app base path, or under the OS app data path
 * when that is unset.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.File

public fun platformLocalConnectionTransport(log: (message: String) -> Unit): LocalConnectionTransport? {
    val folder = identityFolder()
    return OkHttpLocalConnectionTransport(
        identity = EposLocalIdentity(File(folder, "epos-identity.p12"), keyStorePassword(folder)),
        dialSocketFactory = { _ -> null },
        log = log,
    )
}

private fun identityFolder(): File {
    val appBasePath = TeyaDesktopAppPaths.appBasePath
        ?: File(TeyaDesktopAppPaths.OSAppDataPath, "TeyaPosLinkSDK")
    return File(appBasePath, "local-connection")
}

private fun keyStorePassword(folder: File): KeyStorePassword =
    if ((System.getProperty("os.name") ?: "").contains("Windows", ignoreCase = true)) {
        WindowsProtectedKeyStorePassword(File(folder, "epos-identity.key"))
    } else {
        EmptyKeyStorePassword
    }
