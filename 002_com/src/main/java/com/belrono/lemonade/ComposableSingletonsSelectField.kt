/*
 * Holds two composable lambdas that are each built once by composableLambdaInstance and stored as
 * fields. Each one has its own fixed integer key and is created untracked, since neither captures
 * outer values. The casts give back the typed Function shapes: the receiver and parameters, then
 * the Composer and the Int flags that Compose passes in.
 */
package com.belrono.lemonade

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.belrono.lemonade.core.LemonadeIcons

object `ComposableSingletons$SelectFieldKt` {
    // Shows the selected text, or an empty full-width spacer when nothing is selected.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-280548542`: Function4<AnimatedContentScope, String?, Composer, Int, Unit> =
        composableLambdaInstance(
            -280548542,
            false,
            @Composable fun AnimatedContentScope.(showingText: String?) {
                // A null value takes the else branch. Non-null text takes its typography and color
                // from the current theme composition locals.
                if (showingText != null) {
                    LemonadeUi.Text(
                        text = showingText,
                        style = LocalTypographies.current.bodyMediumRegular,
                        color = LocalColors.current.content.contentPrimary,
                    )
                } else {
                    // The full-width spacer keeps the slot as wide as its parent even when there
                    // is no text.
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            },
        ) as Function4<AnimatedContentScope, String?, Composer, Int, Unit>

    /**
     * A RowScope content lambda that draws the heart icon. Its null contentDescription leaves the
     * icon unlabeled for accessibility services.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-2098274759`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -2098274759,
            false,
            @Composable fun RowScope.() {
                LemonadeUi.Icon(
                    imageVector = LemonadeIcons.Heart,
                    contentDescription = null,
                )
            },
        ) as Function3<RowScope, Composer, Int, Unit>
}
