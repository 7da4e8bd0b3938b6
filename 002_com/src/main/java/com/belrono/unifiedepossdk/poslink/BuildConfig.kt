/*
 * Holds the SDK version string that the core reports as an analytics property.
 */
package com.belrono.unifiedepossdk.poslink

public object BuildConfig {
    public const val VERSION: String = "1.8.0"
}
