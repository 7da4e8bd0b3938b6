/*
 * Creates the JVM Settings store, backed by the current user's java.util.prefs preferences under
 * one fixed node path.
 */
package com.belrono.unifiedepossdk.poslink.internal.disk

import com.russhwolf.settings.ExperimentalSettingsImplementation
import com.russhwolf.settings.PreferencesSettings
import com.russhwolf.settings.Settings
import java.util.prefs.Preferences

@OptIn(ExperimentalSettingsImplementation::class)
internal fun platformSettings(): Settings {
    // node() creates the node if it is missing.
    val delegate = Preferences.userRoot().node("com/belrono/unifiedepossdk")!!
    return PreferencesSettings(delegate)
}
