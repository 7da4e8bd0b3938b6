package com.belrono.lemonade.core

/**
 * Chooses whether a content list item arranges its parts horizontally or vertically.
 */
enum class LemonadeContentListItemLayout {
    /**
     * Layout where items are arranged horizontally
     */
    Horizontal,

    /**
     * Layout where items are arranged vertically
     */
    Vertical,
}
