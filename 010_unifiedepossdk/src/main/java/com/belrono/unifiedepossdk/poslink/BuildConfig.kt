/*
 * Holds the SDK version as a compile-time constant string.
 */
package com.belrono.unifiedepossdk.poslink

public object BuildConfig {
    public const val VERSION: String = "1.3.2"
}
