/*
 * Six colour roles for a button, kept apart from the emphasis levels in LemonadeButtonType.
 */
package com.belrono.lemonade.core

/**
 * Semantic variant of [com.belrono.lemonade.component.button.LemonadeButton] that maps to a specific
 * color scheme.
 *
 *  - [Primary]: the most important call to action on a surface.
 *  - [Secondary]: lower-emphasis brand colors.
 *  - [Neutral]: non-destructive actions, such as "Cancel".
 *  - [Critical]: destructive actions.
 *  - [OnBrand]: buttons rendered on top of brand-colored surfaces.
 *  - [OnColor]: buttons rendered on top of colored surfaces.
 */
enum class LemonadeButtonVariant {
    Primary,
    Secondary,
    Neutral,
    Critical,
    /**
     * The last two entries depend on the surface underneath the button, not on how important the
     * action is.
     */
    OnBrand,
    OnColor
}
