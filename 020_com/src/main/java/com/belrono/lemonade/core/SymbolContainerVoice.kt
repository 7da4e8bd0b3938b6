/*
 * Colour voice of a SymbolContainer; the same set as TagVoice.
 */
package com.belrono.lemonade.core

enum class SymbolContainerVoice {
    Neutral,
    Critical,
    Warning,
    Info,
    Positive,
    NeutralOnColor,
    Featured,
}
