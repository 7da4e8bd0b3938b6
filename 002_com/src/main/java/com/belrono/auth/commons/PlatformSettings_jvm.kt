package com.belrono.auth.commons

import com.russhwolf.settings.PreferencesSettings
import com.russhwolf.settings.Settings
import java.util.prefs.Preferences

/**
 * Platform specific function which returns PreferencesSettings on JVM
 */
fun platformSettings(localSettingsOwner: String) : Settings =
  PreferencesSettings(
    delegate = Preferences.userRoot().node(
      localSettingsOwner.replace(".", "/")
    )
  )
