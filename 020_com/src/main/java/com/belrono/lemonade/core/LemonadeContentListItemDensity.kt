/*
 * Two density settings for a content list item, trading padding and leading-slot size for
 * compactness.
 */
package com.belrono.lemonade.core

/**
 * Density variant for [com.belrono.lemonade.component.content_list_item.LemonadeContentListItem].
 *
 * - [Comfortable]: standard padding and leading slot size.
 * - [Compact]: reduced padding and a smaller leading slot.
 */
enum class LemonadeContentListItemDensity {
    Comfortable,
    Compact
}
