package com.belrono.lemonade

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.belrono.lemonade.core.LemonadeCardHeadingStyle

/**
 * Configuration for a card header section.
 *
 * @property title Header title text.
 * @property headingStyle The heading layout style.
 * @property leadingSlot Optional leading composable (e.g. icon or avatar).
 * @property trailingSlot Optional trailing composable (e.g. badge, chip).
 * @property showNavigationIndicator Show a trailing navigation indicator.
 * @property subtitle Optional secondary line.
 */
public data class CardHeaderConfig(
    val title: String,
    val headingStyle: LemonadeCardHeadingStyle = LemonadeCardHeadingStyle.Default,
    val leadingSlot: @Composable (RowScope.() -> Unit)? = null,
    val trailingSlot: @Composable (RowScope.() -> Unit)? = null,
    val showNavigationIndicator: Boolean = false,
    val subtitle: String? = null,
) {
    /**
     * Hidden so new code cannot call it, but callers compiled against the five-argument signature
     * still link. Subtitle is always null here.
     */
    @Deprecated("kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    public constructor(
        title: String,
        headingStyle: LemonadeCardHeadingStyle = LemonadeCardHeadingStyle.Default,
        leadingSlot: @Composable (RowScope.() -> Unit)? = null,
        trailingSlot: @Composable (RowScope.() -> Unit)? = null,
        showNavigationIndicator: Boolean = false,
    ) : this(title, headingStyle, leadingSlot, trailingSlot, showNavigationIndicator, null)

    /**
     * Keeps the old five-argument copy for compiled callers. It passes the current subtitle
     * through, so copying through this overload never drops it.
     */
    @Deprecated("kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    public fun copy(
        title: String = this.title,
        headingStyle: LemonadeCardHeadingStyle = this.headingStyle,
        leadingSlot: @Composable (RowScope.() -> Unit)? = this.leadingSlot,
        trailingSlot: @Composable (RowScope.() -> Unit)? = this.trailingSlot,
        showNavigationIndicator: Boolean = this.showNavigationIndicator,
    ): CardHeaderConfig = copy(title, headingStyle, leadingSlot, trailingSlot, showNavigationIndicator, subtitle)
}
