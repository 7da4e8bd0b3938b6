/*
 * Four composable slot lambdas are built once as fields of a singleton object, so every use reads
 * the same instance. Each lambda's receiver type (ColumnScope, RowScope or BoxScope) decides which
 * kind of layout slot it can be passed to, so they are not interchangeable.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice
import com.belrono.lemonade.core.TagVoice

/** Shared composable slot contents used by the list item samples. */
internal object ComposableSingletonsListItem {
    /**
     * Column-scoped, so it can only fill a slot whose content runs inside a Column; shows a
     * positive-voice tag.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = { LemonadeUi.Tag("Approved", voice = TagVoice.Positive) }

    internal val lambda2: @Composable RowScope.() -> Unit = { LemonadeUi.Icon(LemonadeIcons.Heart, contentDescription = null, size = LemonadeAssetSize.Medium) }

    /**
     * Box-scoped slot drawing the heart inside a neutral, Large symbol container.
     */
    internal val lambda3: @Composable BoxScope.() -> Unit = { LemonadeUi.SymbolContainer(LemonadeIcons.Heart, null, voice = SymbolContainerVoice.Neutral, size = SymbolContainerSize.Large) }

    /**
     * Uses the same Tag component as lambda1, but with a RowScope receiver, so it fits row slots
     * instead of column ones.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = { LemonadeUi.Tag("New", voice = TagVoice.Warning) }

}
