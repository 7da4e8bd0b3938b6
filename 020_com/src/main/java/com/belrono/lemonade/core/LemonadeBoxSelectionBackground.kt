package com.belrono.lemonade.core

/**
 * Color tier for a [com.belrono.lemonade.component.box_selection.LemonadeBoxSelection]'s background in
 * its filled (non-selected) state.
 */
enum class LemonadeBoxSelectionBackground {
    /** Lightest background tier. */
    Default,

    /** Slightly recessed background tier. */
    Elevated
}
