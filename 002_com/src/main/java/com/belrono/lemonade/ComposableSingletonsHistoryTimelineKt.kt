/*
 * Holds one stored column-scoped composable lambda that draws fixed placeholder text in the small
 * regular body style and the secondary content color. Both values are read from composition locals
 * each time the lambda runs.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$HistoryTimelineKt` {

    @get:JvmName("getLambda\$_340347873\$ui")
    val lambda340347873Ui: @Composable ColumnScope.() -> Unit =
        {
            LemonadeUi.Text(
                text = "Custom slot content",
                typography = LocalTypographies.current.bodySmallRegular,
                color = LocalColors.current.content.contentSecondary
            )
        }
}
