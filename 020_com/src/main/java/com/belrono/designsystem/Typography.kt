/*
 * Defines the app's Compose text styles: two font families loaded from bundled Figtree resources,
 * a TeyaTypography of named heading, body, caption and button styles with a nested
 * TeyaNewTypography, and a Material Typography mapped from some of those styles. Every value is a
 * @Composable getter with no caching. Each read loads the fonts again and builds fresh TextStyle
 * objects, so reads must happen inside composition. Every style passes platformStyle(), whose
 * per-platform actual decides platform text options. MaterialTypography reads teyaTypography,
 * which in turn embeds teyaNewTypography.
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
import telteza.teya_design_system.generated.resources.figtree_regular
import telteza.teya_design_system.generated.resources.figtree_semi_bold
import telteza.teya_design_system.generated.resources.Res

/**
 * The getter is composable because the resources Font loader is composable. Regular and semibold
 * are separate font files, so each style picks a family and also sets an explicit weight.
 */
val FontRegular: FontFamily
    @Composable get() = FontFamily(Font(Res.font.figtree_regular))

val FontSemiBold: FontFamily
    @Composable get() = FontFamily(Font(Res.font.figtree_semi_bold))

/**
 * Sizes follow a fixed step. Headings add 8 sp of line height to the font size, so 48 sp gets 56
 * and 24 sp gets 32. Body styles add 8 or 6 (20 to 28, 14 to 20), captions add 4 (12 to 16), and
 * buttonText adds 2 (14 to 16).
 */
val teyaTypography: TeyaTypography
    /**
     * Weights track the family. Regular-family styles use W400, except bodyMediumMedium at W500.
     * SemiBold-family styles use W600, except bodySmallSemiboldUnderline, which uses W700 at 13
     * sp. Only bodyLargeSemiboldUnderline, bodyMediumSemiBoldUnderline and
     * bodySmallSemiboldUnderline set TextDecoration.Underline.
     */
    @Composable get() = TeyaTypography(
        headingLargeRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 48.sp,
            lineHeight = 56.sp,
            platformStyle = platformStyle()
        ),
        headingLargeSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 48.sp,
            lineHeight = 56.sp,
            platformStyle = platformStyle()
        ),
        headingMediumRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 40.sp,
            lineHeight = 48.sp,
            platformStyle = platformStyle()
        ),
        headingMediumSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 40.sp,
            lineHeight = 48.sp,
            platformStyle = platformStyle()
        ),
        headingSmallRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 32.sp,
            lineHeight = 40.sp,
            platformStyle = platformStyle()
        ),
        headingSmallSemiBold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 32.sp,
            lineHeight = 40.sp,
            platformStyle = platformStyle()
        ),
        headingXSmallRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            platformStyle = platformStyle()
        ),
        headingXSmallSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            platformStyle = platformStyle()
        ),
        bodyLargeRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            platformStyle = platformStyle()
        ),
        bodyLargeSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            platformStyle = platformStyle()
        ),
        bodyLargeSemiboldUnderline =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            textDecoration = TextDecoration.Underline,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            platformStyle = platformStyle()
        ),
        bodyMediumRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            platformStyle = platformStyle()
        ),
        bodyMediumMedium =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W500,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            platformStyle = platformStyle()
        ),
        bodyMediumSemiBold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            platformStyle = platformStyle()
        ),
        bodyMediumSemiBoldUnderline =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            textDecoration = TextDecoration.Underline,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            platformStyle = platformStyle()
        ),
        bodySmallRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            platformStyle = platformStyle()
        ),
        bodySmallSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            platformStyle = platformStyle()
        ),
        bodySmallSemiboldUnderline =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W700,
            textDecoration = TextDecoration.Underline,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            platformStyle = platformStyle()
        ),
        captionRegular =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            platformStyle = platformStyle()
        ),
        captionSemiBold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            platformStyle = platformStyle()
        ),
        buttonText =
        TextStyle(
            fontFamily = FontRegular,
            fontWeight = FontWeight.W400,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            platformStyle = platformStyle()
        ),
        teyaNewTypography =
        teyaNewTypography
    )

/**
 * Being private, these styles are reachable only through the teyaNewTypography member of
 * teyaTypography, and they are rebuilt on every teyaTypography read.
 */
private val teyaNewTypography: TeyaNewTypography
    /**
     * Its headingLargeSemibold is 36/44 sp, unlike the 48/56 sp style of the same name in
     * TeyaTypography, so callers must choose the container deliberately.
     */
    @Composable get() = TeyaNewTypography(
        subHeadingLargeSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 18.sp,
            lineHeight = 26.sp,
            platformStyle = platformStyle()
        ),
        bodyTinyMedium =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W500,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            platformStyle = platformStyle()
        ),
        bodyNormalSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W500,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            platformStyle = platformStyle()
        ),
        headingLargeSemibold =
        TextStyle(
            fontFamily = FontSemiBold,
            fontWeight = FontWeight.W600,
            fontSize = 36.sp,
            lineHeight = 44.sp,
            platformStyle = platformStyle()
        )
    )

/**
 * Adapts the design styles to Material's Typography so that Material components render in Figtree.
 * Slots not passed here keep Material's default sizes.
 */
val MaterialTypography: Typography
    @Composable get() {
        // Each teyaTypography access runs its whole getter again, so these seven reads build seven
        // separate TeyaTypography instances, each with its own fonts and styles.
        val headingLarge = teyaTypography.headingLargeRegular
        val headingMedium = teyaTypography.headingMediumRegular
        val headingSmall = teyaTypography.headingSmallRegular
        // Unlike the heading reads, bodyRegular, smallRegular, largeRegular and caption are not
        // among the constructor arguments set above, so TeyaTypography resolves these styles
        // itself.
        val bodyRegular = teyaTypography.bodyRegular
        val smallRegular = teyaTypography.smallRegular
        val largeRegular = teyaTypography.largeRegular
        val caption = teyaTypography.caption
        // Material applies defaultFontFamily only to slot styles that have no fontFamily. The
        // heading styles passed below already set one, so it mainly affects Material's default
        // slots such as h4 to h6.
        val fontSemiBold = FontSemiBold
        // h1 to h3 receive the regular heading styles at 48, 40 and 32 sp, largest to smallest,
        // matching Material's descending heading order.
        return Typography(
            defaultFontFamily = fontSemiBold,
            h1 = headingLarge,
            h2 = headingMedium,
            h3 = headingSmall,
            subtitle1 = smallRegular,
            body1 = bodyRegular,
            button = largeRegular,
            caption = caption
        )
    }
