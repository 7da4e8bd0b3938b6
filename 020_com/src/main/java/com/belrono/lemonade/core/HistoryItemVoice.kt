/*
 * Picks one of three semantic tones for a single history timeline item.
 */
package com.belrono.lemonade.core

/**
 * Semantic voice of a single [com.belrono.lemonade.component.history_timeline.LemonadeHistoryItem].
 */
enum class HistoryItemVoice {
    Neutral,
    Positive,
    Critical
}
