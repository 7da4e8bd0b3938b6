package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.File

internal fun setupPlatform() {
    // Default the desktop app base path when none has been set
    if (TeyaDesktopAppPaths.appBasePath == null) {
        // Only applied when unset, so a path assigned before construction is kept.
        TeyaDesktopAppPaths.appBasePath = File(TeyaDesktopAppPaths.OSAppDataPath, "TeyaPosLinkSDK")
    }
}
