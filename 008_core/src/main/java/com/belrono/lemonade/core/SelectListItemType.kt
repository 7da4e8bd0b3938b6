package com.belrono.lemonade.core

/**
 * Multiple and Toggle both let several items be selected, and only Single limits selection to one.
 */
enum class SelectListItemType {
    /**
     * Single-selection mode
     * Only one item can be selected at a time, and a radio button is displayed
     */
    Single,

    /**
     * Multiple-selection mode
     * Multiple items can be selected, and checkboxes are displayed
     */
    Multiple,

    /**
     * Toggle mode
     * Each item can be selected or deselected independently
     */
    Toggle,
}
