/*
 * Two orientations for laying out a content list item's slots, row or column.
 */
package com.belrono.lemonade.core

/**
 * Layout orientation for [com.belrono.lemonade.component.content_list_item.LemonadeContentListItem].
 *
 * - [Horizontal]: leading, label and trailing slots laid out in a row.
 * - [Vertical]: slots stacked vertically.
 */
enum class LemonadeContentListItemLayout {
    Horizontal,
    Vertical
}
