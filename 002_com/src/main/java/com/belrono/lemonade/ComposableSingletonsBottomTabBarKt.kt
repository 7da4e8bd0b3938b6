/*
 * Stores one composable lambda that takes a LemonadeIcons value and draws it as a medium icon in
 * the theme's primary content color.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable

import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$BottomTabBarKt` {

    /**
     * The null contentDescription leaves the icon without an accessibility label of its own.
     */
    @get:JvmName("getLambda\$_692955140\$expressive")
    val lambda692955140Expressive: @Composable (LemonadeIcons) -> Unit =
        { icon ->
            LemonadeUi.Icon(
                icon = icon,
                contentDescription = null,
                size = LemonadeAssetSize.Medium,
                color = LemonadeTheme.colors.content.contentPrimary
            )
        }
}
