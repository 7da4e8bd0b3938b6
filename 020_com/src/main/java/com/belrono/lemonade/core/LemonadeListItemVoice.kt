/*
 * Only two list-item voices; unlike HistoryItemVoice, there is no Positive entry.
 */
package com.belrono.lemonade.core

/**
 * Voice for [com.belrono.lemonade.component.list_item.LemonadeListItem].
 */
enum class LemonadeListItemVoice {
    Neutral,
    Critical
}
