/*
 * Four button sizes, XSmall to Large; there is no XLarge step.
 */
package com.belrono.lemonade.core

/**
 * Size variants for [com.belrono.lemonade.component.button.LemonadeButton].
 */
enum class LemonadeButtonSize {
    XSmall,
    Small,
    Medium,
    Large
}
