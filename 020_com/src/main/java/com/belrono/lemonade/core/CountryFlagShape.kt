package com.belrono.lemonade.core

/** Stroke shape for [com.belrono.lemonade.component.country_flag.LemonadeCountryFlag]. */
enum class CountryFlagShape {
    /** Fully circular outline. */
    Circular,
    /** Subtle rounded-corner outline. */
    Rounded
}
