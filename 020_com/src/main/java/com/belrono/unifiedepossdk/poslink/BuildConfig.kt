/*
 * Holds the SDK version as a compile-time constant visible only inside this module.
 */
package com.belrono.unifiedepossdk.poslink

internal object BuildConfig {
    const val VERSION = "1.10.0"
}
