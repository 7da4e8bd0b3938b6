package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

/**
 * Resolved color set for a Tag.
 */
data class TagColors internal constructor(
    val background: Color,
    val border: Color,
    val content: Color,
)
