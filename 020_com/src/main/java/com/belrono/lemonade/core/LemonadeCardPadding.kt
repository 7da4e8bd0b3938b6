package com.belrono.lemonade.core

/**
 * Inner-padding tier for [com.belrono.lemonade.component.card.LemonadeCard] slots.
 */
enum class LemonadeCardPadding {
    /** Zero padding. */
    None,

    /** Compact padding. */
    XSmall,

    /** Tight padding. */
    Small,

    /** Generous padding. */
    Medium
}
