/*
 * Holds the app-wide appearance mode in Compose state, so readers recompose when it changes; it
 * starts as Light.
 */
package com.belrono.designsystem

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object AppAppearance {
    var mode: AppearanceMode by mutableStateOf<AppearanceMode>(AppearanceMode.Light)
}
