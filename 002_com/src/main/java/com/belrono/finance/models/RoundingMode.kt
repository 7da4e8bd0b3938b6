/*
 * Rounding modes for finance models; on the JVM each one maps to the same-named
 * java.math.RoundingMode.
 */
package com.belrono.finance.models

enum class RoundingMode {
    UP,
    DOWN,
    CEILING,
    FLOOR,
    HALF_UP,
    HALF_EVEN,
    HALF_DOWN,
    UNNECESSARY,
}
