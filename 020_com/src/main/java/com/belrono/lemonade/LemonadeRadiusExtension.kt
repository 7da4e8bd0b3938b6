/*
 * Maps each LemonadeRadius step to a corner radius; as with spacing, the step number is 25 times
 * the dp value (Radius400 gives 16.dp). RadiusFull is large enough to round any component fully.
 */
package com.belrono.lemonade

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeRadius

internal val LemonadeRadius.dp: Dp
    get() = when (this) {
        LemonadeRadius.Radius0 -> 0.dp
        LemonadeRadius.Radius50 -> 2.dp
        LemonadeRadius.Radius100 -> 4.dp
        LemonadeRadius.Radius150 -> 6.dp
        LemonadeRadius.Radius200 -> 8.dp
        LemonadeRadius.Radius250 -> 10.dp
        LemonadeRadius.Radius300 -> 12.dp
        LemonadeRadius.Radius350 -> 14.dp
        LemonadeRadius.Radius400 -> 16.dp
        LemonadeRadius.Radius500 -> 20.dp
        LemonadeRadius.Radius600 -> 24.dp
        LemonadeRadius.Radius800 -> 32.dp
        LemonadeRadius.Radius900 -> 36.dp
        LemonadeRadius.RadiusFull -> 999.dp
    }
