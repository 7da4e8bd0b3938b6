/*
 * Multiplying by the sign turns signed travel into a positive distance on that side, and back
 * again.
 */
package com.belrono.lemonade

/**
 * Which side of a swipe row an action sits behind.
 */
internal enum class SwipeActionSide(
    /** The sign that carries travel into render space: trailing opens at +, leading at -. */
    val sign: Float,
) {
    Leading(sign = -1f),
    Trailing(sign = 1f),
}
