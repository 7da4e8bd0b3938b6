/*
 * Holds three stored composable lambdas for card slots. Two are row-scoped and each draws a
 * neutral tag with fixed placeholder text. The third is column-scoped and draws nothing.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.belrono.lemonade.core.TagVoice

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$CardKt` {

    @get:JvmName("getLambda\$_33923509\$ui")
    val lambda33923509Ui: @Composable RowScope.() -> Unit =
        {
            LemonadeUi.Tag(
                label = "Tag label",
                voice = TagVoice.Neutral,
            )
        }

    /**
     * This body is identical to the one above, but it is a separate value with its own getter
     * name.
     */
    @get:JvmName("getLambda\$_184555069\$ui")
    val lambda184555069Ui: @Composable RowScope.() -> Unit =
        {
            LemonadeUi.Tag(
                label = "Tag label",
                voice = TagVoice.Neutral,
            )
        }

    /**
     * The empty body emits no UI when invoked, so the column gets no children.
     */
    @get:JvmName("getLambda\$262353886\$ui")
    val lambda262353886Ui: @Composable ColumnScope.() -> Unit =
        { }
}
