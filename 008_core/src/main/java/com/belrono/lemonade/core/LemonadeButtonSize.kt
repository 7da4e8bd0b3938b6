package com.belrono.lemonade.core

/**
 * Sizes of a button
 */
enum class LemonadeButtonSize {
    /**
     * Entries run from smallest to largest; keep that order when adding sizes.
     */
    XSmall,
    Small,
    Medium,
    Large
}
