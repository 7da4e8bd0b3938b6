package com.belrono.lemonade.core

/**
 * Background tier for [com.belrono.lemonade.component.card.LemonadeCard].
 */
enum class LemonadeCardBackground {
    /** Default card body. */
    Default,

    /** Slightly tinted card body. */
    Subtle,

    /** Elevated card body. */
    Elevated
}
