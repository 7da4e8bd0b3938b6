package com.belrono.lemonade.core

/** Stroke style for [com.belrono.lemonade.component.divider.LemonadeDivider]. */
enum class DividerVariant {
    /** Continuous stroke across the full axis. */
    Solid,

    /**
     * Evenly-spaced dash/gap pairs along the full axis.
     */
    Dashed
}
