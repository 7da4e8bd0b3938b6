package com.belrono.lemonade.core

/**
 * Variants of Divider
 */
enum class DividerVariant {
    /**
     * A solid divider line, typically used to visually distinguish content regions in interfaces with minimal contrast or white backgrounds
     */
    Solid,
    /**
     * A dashed divider line, often used to separate content within list items
     */
    Dashed,
}
