package com.belrono.lemonade.core

/**
 * Shapes of a symbol container
 */
enum class SymbolContainerShape {
    /**
     * Only the outline kind is chosen here; no corner radius is carried by this enum.
     */
    Circle,
    Rounded,
}
