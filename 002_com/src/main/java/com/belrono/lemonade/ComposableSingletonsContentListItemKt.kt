/*
 * Holds three stored composable lambdas used as list item slot content. One is column-scoped and
 * draws small secondary body text. Two are row-scoped: one draws an edit pencil icon and the other
 * a neutral heart symbol container. Colors and typography come from composition locals when a
 * lambda runs, not when the object is created, so they follow the theme in effect where the lambda
 * is invoked.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ContentListItemKt` {

    /**
     * The text is a fixed placeholder string, shown in the small regular body style and the
     * secondary content color.
     */
    @get:JvmName("getLambda\$1725511316\$ui")
    val lambda1725511316Ui: @Composable ColumnScope.() -> Unit =
        {
            LemonadeUi.Text(
                text = "Extra content",
                typography = LocalTypographies.current.bodySmallRegular,
                color = LocalColors.current.content.contentSecondary
            )
        }

    /**
     * The "Edit" content description gives screen readers a label for this icon, unlike the heart
     * below.
     */
    @get:JvmName("getLambda\$24968811\$ui")
    val lambda24968811Ui: @Composable RowScope.() -> Unit =
        {
            LemonadeUi.Icon(
                icon = LemonadeIcons.PencilLine,
                contentDescription = "Edit",
                size = LemonadeAssetSize.Medium,
                color = LocalColors.current.content.contentBrand
            )
        }

    /**
     * The null description leaves the heart symbol unlabeled, and its size and voice are fixed to
     * Medium and Neutral.
     */
    @get:JvmName("getLambda\$_1905262038\$ui")
    val lambda1905262038Ui: @Composable RowScope.() -> Unit =
        {
            LemonadeUi.SymbolContainer(
                lemonadeIcons = LemonadeIcons.Heart,
                contentDescription = null,
                contentVoice = SymbolContainerVoice.Neutral,
                containerSize = SymbolContainerSize.Medium
            )
        }
}
