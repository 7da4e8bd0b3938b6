/*
 * The design values the theme provides besides colours: typography, spacing, sizes, radii and
 * shapes, opacities, border widths and interaction effects. Each type holds only the members the
 * components read; the defaults are the values every LemonadeExpressiveTheme provides.
 * Spacing, size and radius steps follow the library's rule "step number = 25 x dp".
 */
package com.belrono.lemonade

import androidx.compose.foundation.Indication
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrono.lemonade.core.LemonadeFontSizes
import com.belrono.lemonade.core.LemonadeFontWeights
import com.belrono.lemonade.core.LemonadeLineHeights
import com.belrono.lemonade.core.LemonadeRadius
import com.belrono.lemonade.core.LemonadeSpaces
import com.belrono.lemonade.core.LemonadeTextStyle

private fun lemonadeTextStyle(size: LemonadeFontSizes, lineHeight: LemonadeLineHeights, weight: LemonadeFontWeights) =
    LemonadeTextStyle(fontSize = size.value, lineHeight = lineHeight.value, fontWeight = weight.weight)

/** Text styles by role: body Medium 16/24, Small 14/20, XSmall 12/16; headings 24/32 and 40/48. */
@Immutable
public data class LemonadeTypographyProvider(
    val bodyMediumRegular: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize400, LemonadeLineHeights.LineHeight600, LemonadeFontWeights.Regular),
    val bodyMediumMedium: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize400, LemonadeLineHeights.LineHeight600, LemonadeFontWeights.Medium),
    val bodyMediumSemiBold: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize400, LemonadeLineHeights.LineHeight600, LemonadeFontWeights.Semibold),
    val bodySmallRegular: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize350, LemonadeLineHeights.LineHeight500, LemonadeFontWeights.Regular),
    val bodySmallMedium: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize350, LemonadeLineHeights.LineHeight500, LemonadeFontWeights.Medium),
    val bodySmallSemiBold: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize350, LemonadeLineHeights.LineHeight500, LemonadeFontWeights.Semibold),
    val bodyXSmallMedium: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize300, LemonadeLineHeights.LineHeight400, LemonadeFontWeights.Medium),
    val bodyXSmallSemiBold: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize300, LemonadeLineHeights.LineHeight400, LemonadeFontWeights.Semibold),
    val headingMedium: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize600, LemonadeLineHeights.LineHeight800, LemonadeFontWeights.Semibold),
    val headingXLarge: LemonadeTextStyle = lemonadeTextStyle(LemonadeFontSizes.FontSize1000, LemonadeLineHeights.LineHeight1200, LemonadeFontWeights.Semibold),
)

/** The Compose TextStyle of a Lemonade text style (sizes in sp, weight as FontWeight). */
public val LemonadeTextStyle.textStyle: TextStyle
    get() = TextStyle(
        fontSize = fontSize.sp,
        lineHeight = lineHeight.sp,
        fontWeight = androidx.compose.ui.text.font.FontWeight(fontWeight),
        letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified,
    )

@Immutable
public data class LemonadeSpaceValues(
    val spacing0: Dp = LemonadeSpaces.Spacing0.dp,
    val spacing50: Dp = LemonadeSpaces.Spacing50.dp,
    val spacing100: Dp = LemonadeSpaces.Spacing100.dp,
    val spacing200: Dp = LemonadeSpaces.Spacing200.dp,
    val spacing300: Dp = LemonadeSpaces.Spacing300.dp,
    val spacing400: Dp = LemonadeSpaces.Spacing400.dp,
    val spacing600: Dp = LemonadeSpaces.Spacing600.dp,
)

@Immutable
public data class LemonadeSizeValues(
    val size100: Dp = 4.dp,
    val size500: Dp = 20.dp,
    val size800: Dp = 32.dp,
    val size1000: Dp = 40.dp,
    val size1200: Dp = 48.dp,
    val size1400: Dp = 56.dp,
    val size1600: Dp = 64.dp,
)

/** Corner radii as plain values; no component reads one yet (they use [LemonadeShapes]). */
@Immutable
public class LemonadeRadiusValues

/** Rounded shapes per radius step (implemented by InternalLemonadeShapes). */
public interface LemonadeShapes {
    public val radius0: Shape
    public val radius50: Shape
    public val radius100: Shape
    public val radius150: Shape
    public val radius200: Shape
    public val radius250: Shape
    public val radius300: Shape
    public val radius350: Shape
    public val radius400: Shape
    public val radius500: Shape
    public val radius600: Shape
    public val radius800: Shape
    public val radius900: Shape
    public val radiusFull: Shape
    public val semantic: Semantic

    /** Shapes named by use rather than by step. */
    public interface Semantic {
        public val radiusContainerDefault: Shape
    }
}

@Immutable
internal data class InternalLemonadeSemanticShapes(
    override val radiusContainerDefault: Shape = RoundedCornerShape(LemonadeRadius.Radius400.dp),
) : LemonadeShapes.Semantic

@Immutable
public data class LemonadeOpacity(
    val base: Base = Base(),
    val state: State = State(),
) {
    @Immutable
    public data class Base(
        val opacity0: Float = 0f,
        val opacity40: Float = 0.4f,
        val opacity100: Float = 1f,
    )

    @Immutable
    public data class State(
        val opacityDisabled: Float = 0.4f,
    )
}

@Immutable
public data class LemonadeBorderWidth(
    val base: Base = Base(),
    val state: State = State(),
) {
    @Immutable
    public data class Base(
        val border25: Dp = 1.dp,
        val border50: Dp = 2.dp,
    )

    @Immutable
    public data class State(
        val focusRing: Dp = 2.dp,
    )
}

/** Press feedback shared by every clickable component. */
public class LemonadeEffects(
    public val interactionIndication: Indication = ripple(),
)
