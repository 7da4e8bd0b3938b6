/*
 * Fixed version and name constants; VERSION goes into parse-error responses.
 */
package com.belrono.unifiedepossdk.integrationsapp

object BuildConfig {
    const val VERSION = "1.5.0"
    const val APP_NAME = "TeyaEposIntegrationsApp"
    const val EXE_VERSION = "1.5.50"
}
