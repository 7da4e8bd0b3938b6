/*
 * Holds a compile-time version string constant, visible only inside this module.
 */
package com.belrono.unifiedepossdk.aio

internal object BuildConfig {
    const val VERSION = "1.3.2"
}
