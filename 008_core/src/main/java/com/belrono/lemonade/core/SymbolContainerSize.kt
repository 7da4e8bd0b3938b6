package com.belrono.lemonade.core

/**
 * Sizes of a symbol container
 */
enum class SymbolContainerSize {
    /**
     * Six steps run from XSmall to XXLarge, one fewer than LemonadeSkeletonSize.
     */
    XSmall,
    Small,
    Medium,
    Large,
    XLarge,
    XXLarge,
}
