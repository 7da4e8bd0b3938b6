package com.belrono.lemonade.core

/**
 * Sizes of a segmented control
 */
enum class LemonadeSegmentedControlSize {
    /**
     * Entries run from smallest to largest, with no XSmall step here, unlike button sizes.
     */
    Small,
    Medium,
    Large
}
