package com.belrono.lemonade.core

/**
 * Radius values used for rounding corners.
 * These correspond to design tokens and can be used
 * to apply consistent border radii across components.
 */
enum class LemonadeRadius {
    /**
     * Numbered steps ascend by name, and RadiusFull comes after them as the last entry.
     */
    Radius0,
    Radius50,
    Radius100,
    Radius150,
    Radius200,
    Radius250,
    Radius300,
    Radius350,
    Radius400,
    Radius500,
    Radius600,
    Radius800,
    Radius900,
    RadiusFull,
}
