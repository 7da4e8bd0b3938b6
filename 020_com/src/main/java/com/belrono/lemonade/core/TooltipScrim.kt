/*
 * Three scrim choices, None, Dim and Spotlight; constants carry no data.
 */
package com.belrono.lemonade.core

/** Scrim shown behind a tooltip. */
enum class TooltipScrim {
    None,
    Dim,
    Spotlight,
}
