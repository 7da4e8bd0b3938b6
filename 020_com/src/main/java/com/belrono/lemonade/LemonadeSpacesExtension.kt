/*
 * Maps each LemonadeSpaces step to a fixed Compose Dp size for internal layout use. The step
 * number is always 25 times the dp value, so Spacing400 gives 16.dp.
 */
package com.belrono.lemonade

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeSpaces

/**
 * Returns the Dp value representation of a specific LemonadeSpace.
 *
 * @receiver LemonadeSpace scale unit available.
 * @return Dp value of the specific LemonadeSpace.
 */
internal val LemonadeSpaces.dp: Dp
    get() = when (this) {
        // The when has no else branch, so a new LemonadeSpaces entry without a mapping here stops
        // compilation instead of falling back to a default size.
        LemonadeSpaces.Spacing0 -> 0.dp
        LemonadeSpaces.Spacing50 -> 2.dp
        LemonadeSpaces.Spacing100 -> 4.dp
        LemonadeSpaces.Spacing200 -> 8.dp
        LemonadeSpaces.Spacing300 -> 12.dp
        LemonadeSpaces.Spacing400 -> 16.dp
        LemonadeSpaces.Spacing500 -> 20.dp
        LemonadeSpaces.Spacing600 -> 24.dp
        LemonadeSpaces.Spacing800 -> 32.dp
        LemonadeSpaces.Spacing1000 -> 40.dp
        LemonadeSpaces.Spacing1200 -> 48.dp
        LemonadeSpaces.Spacing1400 -> 56.dp
        LemonadeSpaces.Spacing1600 -> 64.dp
        LemonadeSpaces.Spacing1800 -> 72.dp
        LemonadeSpaces.Spacing2000 -> 80.dp
    }
