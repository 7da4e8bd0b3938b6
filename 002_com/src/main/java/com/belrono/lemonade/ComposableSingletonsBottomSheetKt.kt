/*
 * Stores one composable lambda, created once with the object, that draws the Material 3 default
 * bottom sheet drag handle.
 */
package com.belrono.lemonade

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$BottomSheetKt` {

    /**
     * It takes no parameters and sets no styling, so every call draws the same default handle.
     */
    @get:JvmName("getLambda\$1980115960\$expressive")
    val lambda1980115960Expressive: @Composable () -> Unit =
        {
            BottomSheetDefaults.DragHandle()
        }
}
