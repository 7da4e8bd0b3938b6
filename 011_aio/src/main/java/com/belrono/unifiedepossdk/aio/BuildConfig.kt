/*
 * Holds this module's version string as a compile-time constant for internal use.
 */
package com.belrono.unifiedepossdk.aio

internal object BuildConfig {
    internal const val VERSION = "1.5.0"
}
