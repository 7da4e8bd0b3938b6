package com.belrono.lemonade

import androidx.compose.runtime.Immutable
import com.belrono.lemonade.core.LemonadeButtonVariant
import com.belrono.lemonade.core.LemonadeIcons

/**
 * A revealable action behind a swipe row.
 *
 * @property contentDescription image-only actions carry no visible label.
 * @property variant the look of the strip revealed for this action. Defaults to
 *   [LemonadeButtonVariant.Critical].
 * @property keepsRowOpen whether activating the action leaves the panel open
 *   instead of closing it. Off by default.
 */
@Immutable
data class SwipeAction(
    val icon: LemonadeIcons,
    val contentDescription: String,
    val onClick: () -> Unit,
    val variant: LemonadeButtonVariant = LemonadeButtonVariant.Critical,
    val keepsRowOpen: Boolean = false,
)
