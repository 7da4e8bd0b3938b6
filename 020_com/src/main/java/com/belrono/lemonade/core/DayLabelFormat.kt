package com.belrono.lemonade.core

/**
 * Format for the column header labels in [com.belrono.lemonade.component.calendar.LemonadeCalendar].
 */
enum class DayLabelFormat {
    /** Condensed 1–2 character labels. */
    Narrow,

    /** Short names such as `Mon`/`Tue`/`Wed`/... */
    Short
}
