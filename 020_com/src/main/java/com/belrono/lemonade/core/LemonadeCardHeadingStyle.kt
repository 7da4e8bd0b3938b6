/*
 * Chooses which type scale a card section heading uses; only two exist.
 */
package com.belrono.lemonade.core

/**
 * Typography used for [com.belrono.lemonade.component.card.LemonadeCard] section headings.
 *
 * - [Default] — heading scale.
 * - [Overline] — overline scale.
 */
enum class LemonadeCardHeadingStyle {
    Default,
    Overline
}
