/*
 * Settles width contention between a list item's label and trailing slot in one of two ways.
 */
package com.belrono.lemonade.core

/**
 * Controls which slot receives remaining width when the label or trailing slot is too long to fit.
 *
 * - [Label]    : label fills remaining space.
 * - [Trailing] : trailing takes just what it needs; label gets the remaining width.
 */
enum class LemonadeListItemPriority {
    Label,
    Trailing
}
