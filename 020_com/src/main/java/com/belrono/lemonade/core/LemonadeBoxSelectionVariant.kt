package com.belrono.lemonade.core

/**
 * Visual style of a [com.belrono.lemonade.component.box_selection.LemonadeBoxSelection] card.
 */
enum class LemonadeBoxSelectionVariant {
    /**
     * Layered neutral backgrounds. The fill tier is picked by [LemonadeBoxSelectionBackground].
     */
    Filled,

    /** Transparent background with a thin border.
     */
    Outlined
}
