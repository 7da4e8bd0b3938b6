/*
 * Stores two RowScope icon lambdas as singletons so callers reuse the same instances instead of
 * building new ones. Each lambda is created once by composableLambdaInstance under its own fixed
 * key. One draws a check icon labeled as leading, and the other draws an airplane icon labeled as
 * trailing.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belrono.lemonade.core.LemonadeIcons

object `ComposableSingletons$SelectListItemKt` {
    /**
     * Check icon whose contentDescription is the fixed text "Leading icon".
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$747205003`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            747205003,
            false,
            @Composable fun RowScope.() {
                LemonadeUi.Icon(
                    imageVector = LemonadeIcons.Check,
                    contentDescription = "Leading icon",
                )
            },
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Airplane icon whose contentDescription is the fixed text "Trailing icon".
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1155961026`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1155961026,
            false,
            @Composable fun RowScope.() {
                LemonadeUi.Icon(
                    imageVector = LemonadeIcons.Airplane,
                    contentDescription = "Trailing icon",
                )
            },
        ) as Function3<RowScope, Composer, Int, Unit>
}
