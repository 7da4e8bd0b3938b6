/*
 * Holds fixed composable blocks for list items as internal fields of one object, so each lambda is
 * built once and can be passed to slots that expect Column, Box or Row scoped content. One block
 * draws a loading placeholder from skeleton shapes spaced by LocalSpaces values. The others show
 * fixed tags, a heart symbol container or a heart icon. The blocks share no state and need no call
 * order.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.LemonadeSkeletonSize
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice
import com.belrono.lemonade.core.TagVoice

object `ComposableSingletons$ListItemKt` {
    // Loading placeholder: leading circle, two stacked text lines and a short trailing line
    internal val `lambda$1280770520`: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                horizontal = LocalSpaces.current.spacing300,
                vertical = LocalSpaces.current.spacing300,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LemonadeUi.CircleSkeleton(
                modifier = Modifier.padding(end = LocalSpaces.current.spacing300),
                size = LemonadeSkeletonSize.XLarge,
            )
            // Weight 1 gives this row all width left after the circle, and the nested column's
            // weight 1 then lets the text lines shrink while the trailing 54 dp line keeps its
            // width.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing100),
                    modifier = Modifier.weight(1f),
                ) {
                    LemonadeUi.LineSkeleton(
                        modifier = Modifier.fillMaxWidth(),
                        size = LemonadeSkeletonSize.Medium,
                    )
                    // At 0.6 of the column width, a 200 dp column gives a 120 dp line, so the
                    // second line reads shorter than the first.
                    LemonadeUi.LineSkeleton(
                        modifier = Modifier.fillMaxWidth(0.6f),
                        size = LemonadeSkeletonSize.Small,
                    )
                }
                // The start padding repeats spacing300, so the gap before this line matches the
                // gap after the circle.
                LemonadeUi.LineSkeleton(
                    modifier = Modifier
                        .padding(start = LocalSpaces.current.spacing300)
                        .width(54.dp),
                    size = LemonadeSkeletonSize.Medium,
                )
            }
        }
    }

    /**
     * The label is a fixed literal, so every use of this block shows the same positive tag.
     */
    internal val `lambda$-1808195552`: @Composable ColumnScope.() -> Unit = {
        LemonadeUi.Tag("Approved", voice = TagVoice.Positive)
    }

    /**
     * This is Box-scoped slot content, unlike the Column-scoped and Row-scoped blocks around it.
     */
    internal val `lambda$787311865`: @Composable BoxScope.() -> Unit = {
        LemonadeUi.SymbolContainer(
            LemonadeIcons.Heart,
            null,
            voice = SymbolContainerVoice.Neutral,
            size = SymbolContainerSize.Large,
        )
    }

    internal val `lambda$-965205749`: @Composable RowScope.() -> Unit = {
        LemonadeUi.Tag("New", voice = TagVoice.Warning)
    }

    /**
     * As in the symbol container, the second argument is null and only the icon and its size are
     * given.
     */
    internal val `lambda$-1242978266`: @Composable RowScope.() -> Unit = {
        LemonadeUi.Icon(
            LemonadeIcons.Heart,
            null,
            LemonadeAssetSize.Medium,
        )
    }
}
