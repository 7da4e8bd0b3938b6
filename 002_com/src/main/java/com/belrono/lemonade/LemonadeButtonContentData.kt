/*
 * Groups a button's padding, sizing, shape and text style; as @Stable data, equal instances let
 * Compose skip recomposition.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.belrono.lemonade.core.LemonadeTextStyle

@Stable
internal data class LemonadeButtonContentData(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val requiredHeight: Dp,
    val minWidth: Dp,
    val shape: Shape,
    val textStyle: LemonadeTextStyle,
)
