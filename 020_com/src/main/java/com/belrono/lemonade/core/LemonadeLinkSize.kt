/*
 * Three text sizes for a link, Small through Large.
 */
package com.belrono.lemonade.core

/**
 * Font size variants for [com.belrono.lemonade.component.link.LemonadeLink].
 */
enum class LemonadeLinkSize {
    Small,
    Medium,
    Large
}
