package com.belrono.lemonade.core

/**
 * Sizes of a skeleton
 */
enum class LemonadeSkeletonSize {
    /**
     * Seven steps are ordered from XSmall to XXXLarge; insert new ones where they fit.
     */
    XSmall,
    Small,
    Medium,
    Large,
    XLarge,
    XXLarge,
    XXXLarge,
}
