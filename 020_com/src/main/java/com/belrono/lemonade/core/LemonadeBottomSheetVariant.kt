/*
 * Selects one of two surface treatments applied to a bottom sheet.
 */
package com.belrono.lemonade.core

/**
 * Surface variant for [com.belrono.lemonade.component.bottom_sheet.LemonadeBottomSheet].
 *
 * - [Default]: standard sheet surface.
 * - [Subtle]: subtler backdrop color.
 */
enum class LemonadeBottomSheetVariant {
    Default,
    Subtle
}
