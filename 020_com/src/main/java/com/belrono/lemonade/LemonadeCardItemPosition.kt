/*
 * Names an item's place within a card: alone, first, middle or last.
 */
package com.belrono.lemonade

public enum class LemonadeCardItemPosition {
    Single,
    First,
    Middle,
    Last,
}
