/*
 * Holds fixed app constants; APP_NAME also names the folder that holds the app's data.
 */
package com.belrono.unifiedepossdk.integrationsapp

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal object BuildConfig {
  const val APP_NAME = "TeyaEposIntegrationsApp"
  const val VERSION = "1.9.0"
  const val EXE_VERSION = "1.9.50"
}
