/*
 * Numeric font weights, declared heaviest first, so ordinal order runs opposite to weight.
 */
package com.belrono.lemonade.core

enum class LemonadeFontWeights(val weight: Int) {
    Bold(700),
    Semibold(600),
    Medium(500),
    Regular(400)
}
