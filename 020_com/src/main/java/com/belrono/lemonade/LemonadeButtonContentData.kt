/*
 * Bundles a button's content layout: paddings, required height, minimum width, shape and text
 * style. Being private, it is visible only within this file.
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
    val labelPadding: Dp,
    val requiredHeight: Dp,
    val minWidth: Dp,
    val shape: Shape,
    val textStyle: LemonadeTextStyle,
)
