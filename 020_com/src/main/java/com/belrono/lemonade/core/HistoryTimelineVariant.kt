/*
 * Selects one of two presentations for a whole history feed, not per item.
 */
package com.belrono.lemonade.core

/**
 * Visual variant for [com.belrono.lemonade.component.history_timeline.LemonadeHistoryFeed].
 *
 * - [Events]: free-form event rows.
 * - [Steps]: items presented as sequential steps.
 */
enum class HistoryTimelineVariant {
    Events,
    Steps
}
