/*
 * Elevation shadows, drawn by Modifier.lemonadeShadow.
 */
package com.belrono.lemonade.core

enum class LemonadeShadow {
    Small,
    Xlarge,
}
