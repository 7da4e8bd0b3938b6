package com.belrono.lemonade

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Colors for a notice's container, icon tint and action text.
 */
@Stable
internal data class NoticeColors(
    val containerColor: Color,
    val iconTintColor: Color,
    val actionTextColor: Color
)
