package com.belrono.lemonade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas used as parameters at HistoryTimeline call sites. Each lambda is
 * kept as a single instance.
 */
internal object ComposableSingletonsHistoryTimeline {

    /** Custom slot body for a history timeline item. */
    val customSlotLambda: @Composable ColumnScope.() -> Unit = {
        val typographies = LocalTypographies.current
        val colors = LocalColors.current
        LemonadeUi.Text(
            text = "Custom slot content",
            variant = typographies.bodySmallRegular,
            tint = colors.content.contentSecondary,
        )
    }
}
