package com.belrono.lemonade.core

/** Container shape variants for [com.belrono.lemonade.component.icon_button.LemonadeIconButton]. */
enum class LemonadeIconButtonShape {
    /**
     * Square container with rounded corners.
     */
    Rounded,

    /**
     * Fully circular container.
     */
    Circular
}
