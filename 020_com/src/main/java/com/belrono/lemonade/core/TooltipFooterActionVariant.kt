/*
 * Two emphasis levels for footer actions; the enum holds nothing else.
 */
package com.belrono.lemonade.core

/** Emphasis variant of a tooltip footer action. */
enum class TooltipFooterActionVariant {
    Primary,
    Secondary,
}
