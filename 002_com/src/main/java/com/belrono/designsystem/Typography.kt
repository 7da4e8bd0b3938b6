/*
 * Defines the design system's text styles as composable getters. Two font families are loaded from
 * bundled font resources, and every TextStyle pairs one of them with a size, weight, line height
 * and platformStyle(). teyaTypography builds the full TeyaTypography set and nests the smaller
 * teyaNewTypography set inside it, while MaterialTypography maps several of those styles onto
 * Material's Typography slots. The getters are @Composable, so they can only be read during
 * composition. Each one constructs its objects on every access, so each read produces new
 * instances rather than a stored one.
 */
package com.belrono.designsystem

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font
import telteza.teya_design_system.generated.resources.Res
import telteza.teya_design_system.generated.resources.figtree_regular
import telteza.teya_design_system.generated.resources.figtree_semi_bold

/**
 * A family holding only the regular font file. Styles that use it still set their own fontWeight,
 * so bodyRegularMedium asks for W500 from a family that contains just this one file.
 */
val FontRegular: FontFamily
    @Composable get() = FontFamily(Font(Res.font.figtree_regular))

/**
 * A family holding only the semi-bold font file. It is used by every SemiBold and Link style and
 * by all of teyaNewTypography.
 */
val FontSemiBold: FontFamily
    @Composable get() = FontFamily(Font(Res.font.figtree_semi_bold))

val FontBlack: FontFamily
    @Composable get() = FontFamily(Font(Res.font.figtree_semi_bold))

/**
 * Most sizes follow a fixed pattern, with line height equal to size plus 8 sp: 48 on 56, 40 on 48,
 * 32 on 40, 24 on 32, 20 on 28 and 16 on 24. The smaller styles use 14 on 20, 13 on 20 and 12 on
 * 16, and legacyMinimum sets 14 sp on a 16 sp line. The Regular variants pair W400 with
 * FontRegular, and the SemiBold variants pair W600 with FontSemiBold. The Link variants add an
 * underline, and bodySmallBoldLink uses W700.
 */
val teyaTypography: TeyaTypography
    /**
     * Reading teyaNewTypography here means the nested set is rebuilt each time this getter runs,
     * as well as every style and font family above it.
     */
    @Composable get() = TeyaTypography(
        headingExtraLargeRegular = TextStyle(
            fontSize = 48.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 56.sp,
            platformStyle = platformStyle(),
        ),
        headingExtraLargeSemiBold = TextStyle(
            fontSize = 48.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 56.sp,
            platformStyle = platformStyle(),
        ),
        headingLargeRegular = TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 48.sp,
            platformStyle = platformStyle(),
        ),
        headingLargeSemiBold = TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 48.sp,
            platformStyle = platformStyle(),
        ),
        headingMediumRegular = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 40.sp,
            platformStyle = platformStyle(),
        ),
        headingMediumSemiBold = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 40.sp,
            platformStyle = platformStyle(),
        ),
        headingSmallRegular = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 32.sp,
            platformStyle = platformStyle(),
        ),
        headingSmallSemiBold = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 32.sp,
            platformStyle = platformStyle(),
        ),
        bodyLargeRegular = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 28.sp,
            platformStyle = platformStyle(),
        ),
        bodyLargeSemiBold = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 28.sp,
            platformStyle = platformStyle(),
        ),
        bodyLargeSemiBoldLink = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            textDecoration = TextDecoration.Underline,
            lineHeight = 28.sp,
            platformStyle = platformStyle(),
        ),
        bodyRegular = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 24.sp,
            platformStyle = platformStyle(),
        ),
        bodyRegularMedium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontRegular,
            lineHeight = 24.sp,
            platformStyle = platformStyle(),
        ),
        bodyRegularSemiBold = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 24.sp,
            platformStyle = platformStyle(),
        ),
        bodyRegularSemiBoldLink = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            textDecoration = TextDecoration.Underline,
            lineHeight = 24.sp,
            platformStyle = platformStyle(),
        ),
        bodySmallRegular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 20.sp,
            platformStyle = platformStyle(),
        ),
        bodySmallSemiBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 20.sp,
            platformStyle = platformStyle(),
        ),
        bodySmallBoldLink = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.W700,
            fontFamily = FontSemiBold,
            textDecoration = TextDecoration.Underline,
            lineHeight = 20.sp,
            platformStyle = platformStyle(),
        ),
        captionRegular = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 16.sp,
            platformStyle = platformStyle(),
        ),
        captionSemiBold = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 16.sp,
            platformStyle = platformStyle(),
        ),
        legacyMinimum = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontRegular,
            lineHeight = 16.sp,
            platformStyle = platformStyle(),
        ),
        teyaNewTypography = teyaNewTypography,
    )

/**
 * Private, so the only code here that reaches it is teyaTypography, which stores it in its
 * teyaNewTypography argument. All four styles draw on FontSemiBold; the two caption styles use
 * W500 and the other two use W600. Line heights run 18 on 26, 14 on 20, 16 on 24 and 36 on 44.
 */
private val teyaNewTypography: TeyaNewTypography
    @Composable get() = TeyaNewTypography(
        paragraphRegular = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 26.sp,
            platformStyle = platformStyle(),
        ),
        captionRegular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontSemiBold,
            lineHeight = 20.sp,
            platformStyle = platformStyle(),
        ),
        captionBigRegular = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontSemiBold,
            lineHeight = 24.sp,
            platformStyle = platformStyle(),
        ),
        headingBigBold = TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontSemiBold,
            lineHeight = 44.sp,
            platformStyle = platformStyle(),
        ),
    )

/**
 * Exposes the design styles through Material's Typography so Material components render with them.
 * Slots not passed here keep Material's defaults, and defaultFontFamily fills in the family for
 * any style that has none of its own.
 */
val MaterialTypography: Typography
    /**
     * Each slot reads teyaTypography separately, so building this object constructs the full
     * TeyaTypography seven times: for h1, h2, h3, body1, subtitle1, button and caption.
     */
    @Composable get() = Typography(
        h1 = teyaTypography.headingLargeRegular,
        h2 = teyaTypography.headingMediumRegular,
        h3 = teyaTypography.headingSmallRegular,
        body1 = teyaTypography.bodyRegular,
        subtitle1 = teyaTypography.smallRegular,
        button = teyaTypography.largeRegular,
        caption = teyaTypography.caption,
        defaultFontFamily = FontSemiBold,
    )
