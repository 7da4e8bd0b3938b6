/*
 * Either None, or a side plus a position along it, such as TopLeft or RightCenter.
 */
package com.belrono.lemonade.core

enum class TooltipIndicatorPlacement {
    None,
    TopLeft,
    TopCenter,
    TopRight,
    BottomLeft,
    BottomCenter,
    BottomRight,
    LeftTop,
    LeftCenter,
    LeftBottom,
    RightTop,
    RightCenter,
    RightBottom,
}
