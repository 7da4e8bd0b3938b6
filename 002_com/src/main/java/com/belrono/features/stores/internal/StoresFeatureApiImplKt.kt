/*
 * Holds the StringsProvider for composables; with no default, reading it outside a provider fails
 * with an error.
 */
@file:JvmName("StoresFeatureApiImplKt")

package com.belrono.features.stores.internal

import androidx.compose.runtime.staticCompositionLocalOf
import com.belrono.features.stores.StringsProvider

val LocalStrings = staticCompositionLocalOf<StringsProvider> {
    error("Accessing LocalStrings without it being provided!")
}
