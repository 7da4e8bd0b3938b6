package com.belrono.lemonade.core

/**
 * Selected describes an interaction state, while the other three are chosen by background.
 */
enum class LemonadeTileVariant {
    /**
     * Default colors, best on a white background.
     */
    Neutral,

    /**
     * Luminance-inverted colors, best on a light background
     */
    Muted,

    /**
     * Surface emphasis, best on a coloured background.
     */
    OnColor,

    /**
     * Selected state, communicating an active or chosen interaction.
     */
    Selected,
}
