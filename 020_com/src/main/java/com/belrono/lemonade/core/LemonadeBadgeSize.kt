/*
 * Only two badge sizes exist, both small; there is no Medium tier.
 */
package com.belrono.lemonade.core

/**
 * Supported sizes for [com.belrono.lemonade.component.badge.LemonadeBadge].
 */
enum class LemonadeBadgeSize {
    XSmall,
    Small
}
