/*
 * Keeps composable slot lambdas for content list items as object properties, so every read returns
 * the same instance. Each lambda reads LocalColors and LocalTypographies inside its own body, so
 * the colors and text styles come from the current theme when the lambda is composed rather than
 * when the object is created.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice

internal object ComposableSingletonsContentListItem {

    val heartSymbolLambda: @Composable RowScope.() -> Unit = {
        LemonadeUi.SymbolContainer(
            icon = LemonadeIcons.Heart,
            contentDescription = null,
            variant = SymbolContainerVoice.Neutral,
            size = SymbolContainerSize.Medium,
        )
    }

    /**
     * Unlike the heart symbol, this icon carries the description "Edit" and is tinted with the
     * brand content color.
     */
    val editIconLambda: @Composable RowScope.() -> Unit = {
        val colors = LocalColors.current
        LemonadeUi.Icon(
            icon = LemonadeIcons.PencilLine,
            contentDescription = "Edit",
            size = LemonadeAssetSize.Medium,
            tint = colors.content.contentBrand,
        )
    }

    val extraContentLambda: @Composable ColumnScope.() -> Unit = {
        val typographies = LocalTypographies.current
        val colors = LocalColors.current
        LemonadeUi.Text(
            text = "Extra content",
            variant = typographies.bodySmallRegular,
            tint = colors.content.contentSecondary,
        )
    }
}
