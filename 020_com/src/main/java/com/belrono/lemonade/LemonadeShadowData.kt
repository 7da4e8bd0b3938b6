/*
 * Holds a shadow's blur, spread and x/y offsets as plain floats, with data-class equality and
 * copy.
 */
package com.belrono.lemonade

public data class LemonadeShadowData(
    val blur: Float,
    val spread: Float,
    val offsetX: Float,
    val offsetY: Float,
)
