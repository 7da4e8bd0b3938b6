/*
 * Supplies the light-mode palette by mapping every semantic color role to a concrete color. The
 * singleton's groups are anonymous objects implementing the nested interfaces of
 * LemonadeSemanticColors, so callers read colors as theme.group.role and any other implementation
 * can replace this one without changing call sites. Each value comes from one of two sources: raw
 * steps of LemonadePrimitiveColors, split into Solid and Alpha families, or per-hue bundles in
 * LemonadeLightThemedColors that carry background, border, content and contentInverse plus a
 * subtle variant. All properties are vals fixed when the object initializes, so no call order is
 * needed and nothing changes afterwards.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable

/**
 * Compose can rely on the stability promise because every property is a val assigned once and
 * never reassigned.
 */
@Stable
object LemonadeLightTheme : LemonadeSemanticColors {
    /**
     * Code that branches on brightness takes its light path from this flag, so it has to agree
     * with the palette below.
     */
    override val isDark: Boolean = false

    /**
     * Brand roles read the YellowLime scale and status roles read the hue bundles. Neutral
     * surfaces mix Solid white and neutral steps with translucent Alpha.Neutral overlays.
     */
    override val background = object : LemonadeSemanticColors.BackgroundColors {
        override val bgBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val bgBrandElevated = LemonadePrimitiveColors.Solid.White.white500
        override val bgBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val bgBrandSubtle = LemonadePrimitiveColors.Alpha.YellowLime.alpha300
        // The AlwaysDark family uses translucent Alpha.Neutral steps and the AlwaysLight family
        // uses Solid.White steps, independent of isDark. Their High, Medium and Low members follow
        // the scale step, for example alpha300, alpha200 and alpha50.
        override val bgAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        val bgAlwaysDarkHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val bgAlwaysDarkLow = LemonadePrimitiveColors.Alpha.Neutral.alpha50
        val bgAlwaysDarkMedium = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        val bgAlwaysLightHigh = LemonadePrimitiveColors.Solid.White.white200
        val bgAlwaysLightLow = LemonadePrimitiveColors.Solid.White.white50
        override val bgAlwaysLightMedium = LemonadePrimitiveColors.Solid.White.white100
        override val bgDefaultInverse = LemonadePrimitiveColors.Solid.Neutral.neutral950
        val bgElevatedInverse = LemonadePrimitiveColors.Solid.White.white100
        override val bgSubtleInverse = LemonadePrimitiveColors.Solid.Neutral.neutral900
        // The full role reads hue.background and the Subtle role reads hue.subtle.background from
        // the same bundle, so retuning a bundle moves both together. Caution maps to amber,
        // Critical to red, Featured to purple, Info to blue and Positive to greenLime.
        val bgCaution = LemonadeLightThemedColors.amber.background
        override val bgCautionSubtle = LemonadeLightThemedColors.amber.subtle.background
        override val bgCritical = LemonadeLightThemedColors.red.background
        override val bgCriticalSubtle = LemonadeLightThemedColors.red.subtle.background
        val bgFeatured = LemonadeLightThemedColors.purple.background
        override val bgFeaturedSubtle = LemonadeLightThemedColors.purple.subtle.background
        val bgInfo = LemonadeLightThemedColors.blue.background
        override val bgInfoSubtle = LemonadeLightThemedColors.blue.subtle.background
        override val bgNeutral = LemonadeLightThemedColors.neutral.background
        override val bgNeutralSubtle = LemonadeLightThemedColors.neutral.subtle.background
        override val bgPositive = LemonadeLightThemedColors.greenLime.background
        override val bgPositiveSubtle = LemonadeLightThemedColors.greenLime.subtle.background
        // Resolves to the same white950 step as bgAlwaysLight, but the two are separate
        // properties, so editing one leaves the other unchanged.
        override val bgDefault = LemonadePrimitiveColors.Solid.White.white950
        // Elevated surfaces are Alpha overlays, not solid fills, so the color actually shown
        // depends on what lies underneath.
        override val bgElevated = LemonadePrimitiveColors.Alpha.Neutral.alpha50
        override val bgElevatedHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgSubtle = LemonadePrimitiveColors.Solid.Neutral.neutral50
    }
    /**
     * Status borders read hue.border and hue.subtle.border. The neutral High, Medium and Low
     * ladder uses Alpha.Neutral alpha300, alpha200 and alpha100.
     */
    override val border = object : LemonadeSemanticColors.BorderColors {
        override val borderBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        val borderOnBrandHigh = LemonadePrimitiveColors.Solid.White.white700
        override val borderOnBrandLow = LemonadePrimitiveColors.Solid.White.white300
        val borderOnBrandMedium = LemonadePrimitiveColors.Solid.White.white500
        val borderAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        val borderAlwaysDarkHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val borderAlwaysDarkLow = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        val borderAlwaysDarkMedium = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        val borderAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        val borderAlwaysLightHigh = LemonadePrimitiveColors.Solid.White.white500
        val borderAlwaysLightLow = LemonadePrimitiveColors.Solid.White.white100
        val borderAlwaysLightMedium = LemonadePrimitiveColors.Solid.White.white300
        // The Inverse ladder uses Solid.White white400, white300 and white200 for High, Medium and
        // Low, where the plain ladder uses translucent neutral alphas.
        val borderBrandInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        val borderNeutralHighInverse = LemonadePrimitiveColors.Solid.White.white400
        val borderNeutralLowInverse = LemonadePrimitiveColors.Solid.White.white200
        override val borderNeutralMediumInverse = LemonadePrimitiveColors.Solid.White.white300
        val borderSelectedInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        val borderCaution = LemonadeLightThemedColors.amber.border
        override val borderCautionSubtle = LemonadeLightThemedColors.amber.subtle.border
        override val borderCritical = LemonadeLightThemedColors.red.border
        override val borderCriticalSubtle = LemonadeLightThemedColors.red.subtle.border
        val borderFeatured = LemonadeLightThemedColors.purple.border
        override val borderFeaturedSubtle = LemonadeLightThemedColors.purple.subtle.border
        val borderInfo = LemonadeLightThemedColors.blue.border
        override val borderInfoSubtle = LemonadeLightThemedColors.blue.subtle.border
        override val borderPositive = LemonadeLightThemedColors.greenLime.border
        override val borderPositiveSubtle = LemonadeLightThemedColors.greenLime.subtle.border
        override val borderNeutralHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val borderNeutralLow = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val borderNeutralMedium = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val borderSelected = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
    }
    /**
     * Primary, secondary and tertiary text read Alpha.Neutral alpha900, alpha500 and alpha400, so
     * text blends with its surface. The Inverse counterparts use Solid.White white950, white800
     * and white700.
     */
    override val content = object : LemonadeSemanticColors.ContentColors {
        override val contentBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime700
        override val contentBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        // Same step as contentBrandHigh, yellowLime900, and contentOnBrandLow matches contentBrand
        // at yellowLime700. These are independent properties, so retuning one pair does not carry
        // over to the other.
        override val contentOnBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val contentOnBrandLow = LemonadePrimitiveColors.Solid.YellowLime.yellowLime700
        override val contentAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha950
        override val contentAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        // AlwaysOnColor roles read Solid step 400 of each status hue directly instead of going
        // through the bundles; the neutral one uses white900.
        val contentCautionAlwaysOnColor = LemonadePrimitiveColors.Solid.Amber.amber400
        val contentCriticalAlwaysOnColor = LemonadePrimitiveColors.Solid.Red.red400
        override val contentInfoAlwaysOnColor = LemonadePrimitiveColors.Solid.Blue.blue400
        val contentNeutralAlwaysOnColor = LemonadePrimitiveColors.Solid.White.white900
        val contentPositiveAlwaysOnColor = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val contentBrandInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val contentPrimaryInverse = LemonadePrimitiveColors.Solid.White.white950
        override val contentSecondaryInverse = LemonadePrimitiveColors.Solid.White.white800
        override val contentTertiaryInverse = LemonadePrimitiveColors.Solid.White.white700
        // OnColor roles come from the same bundle as the matching filled background, so the pair
        // stays matched. For example, bgCritical and contentCriticalOnColor both come from
        // LemonadeLightThemedColors.red.
        override val contentCautionOnColor = LemonadeLightThemedColors.amber.contentInverse
        override val contentCriticalOnColor = LemonadeLightThemedColors.red.contentInverse
        val contentFeaturedOnColor = LemonadeLightThemedColors.purple.contentInverse
        override val contentInfoOnColor = LemonadeLightThemedColors.blue.contentInverse
        override val contentNeutralOnColor = LemonadeLightThemedColors.neutral.contentInverse
        override val contentPositiveOnColor = LemonadeLightThemedColors.greenLime.contentInverse
        override val contentCaution = LemonadeLightThemedColors.amber.content
        override val contentCritical = LemonadeLightThemedColors.red.content
        override val contentFeatured = LemonadeLightThemedColors.purple.content
        override val contentInfo = LemonadeLightThemedColors.blue.content
        override val contentNeutral = LemonadeLightThemedColors.neutral.content
        override val contentPositive = LemonadeLightThemedColors.greenLime.content
        override val contentPrimary = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val contentSecondary = LemonadePrimitiveColors.Alpha.Neutral.alpha500
        override val contentTertiary = LemonadePrimitiveColors.Alpha.Neutral.alpha400
    }
    /**
     * Each surface gets Interactive and Pressed variants at neighbouring scale steps. For brand,
     * bgBrand is yellowLime500, Interactive is yellowLime400 and Pressed is yellowLime600; for
     * critical subtle, Alpha.Red alpha200 and alpha300.
     */
    override val interaction = object : LemonadeSemanticColors.InteractionColors {
        val bgAlwaysDarkHighInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha400
        val bgAlwaysDarkLowInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        val bgAlwaysDarkMediumInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val bgAlwaysLightHighInteractive = LemonadePrimitiveColors.Solid.White.white300
        val bgAlwaysLightLowInteractive = LemonadePrimitiveColors.Solid.White.white100
        override val bgAlwaysLightMediumInteractive = LemonadePrimitiveColors.Solid.White.white200
        override val bgBrandElevatedInteractive = LemonadePrimitiveColors.Solid.White.white600
        override val bgBrandHighInteractive = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val bgBrandInteractive = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        // These status states read LemonadePrimitiveColors directly, not
        // LemonadeLightThemedColors, so retuning a hue bundle leaves its Interactive and Pressed
        // colors as they are.
        val bgCautionInteractive = LemonadePrimitiveColors.Solid.Orange.orange500
        val bgCautionSubtleInteractive = LemonadePrimitiveColors.Alpha.Orange.alpha200
        override val bgCriticalInteractive = LemonadePrimitiveColors.Solid.Red.red500
        override val bgCriticalSubtleInteractive = LemonadePrimitiveColors.Alpha.Red.alpha200
        override val bgDefaultInteractive = LemonadePrimitiveColors.Solid.Neutral.neutral50
        val bgElevatedHighInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val bgElevatedInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        val bgFeaturedInteractive = LemonadePrimitiveColors.Solid.Purple.purple500
        val bgFeaturedSubtleInteractive = LemonadePrimitiveColors.Alpha.Purple.alpha200
        val bgInfoInteractive = LemonadePrimitiveColors.Solid.Blue.blue500
        val bgInfoSubtleInteractive = LemonadePrimitiveColors.Alpha.Blue.alpha200
        override val bgNeutralInteractive = LemonadePrimitiveColors.Solid.Neutral.neutral700
        override val bgNeutralSubtleInteractive = LemonadePrimitiveColors.Solid.Black.black200
        val bgPositiveInteractive = LemonadePrimitiveColors.Solid.GreenLime.greenLime500
        val bgPositiveSubtleInteractive = LemonadePrimitiveColors.Alpha.GreenLime.alpha200
        override val bgSubtleInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        val bgBrandElevatedPressed = LemonadePrimitiveColors.Solid.White.white600
        override val bgBrandHighPressed = LemonadePrimitiveColors.Solid.YellowLime.yellowLime950
        override val bgBrandPressed = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        val bgCautionPressed = LemonadePrimitiveColors.Solid.Amber.amber700
        val bgCautionSubtlePressed = LemonadePrimitiveColors.Alpha.Amber.alpha300
        override val bgCriticalPressed = LemonadePrimitiveColors.Solid.Red.red700
        override val bgCriticalSubtlePressed = LemonadePrimitiveColors.Alpha.Red.alpha300
        override val bgDefaultPressed = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgElevatedPressed = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val bgFeaturedPressed = LemonadePrimitiveColors.Solid.Purple.purple700
        val bgFeaturedSubtlePressed = LemonadePrimitiveColors.Alpha.Purple.alpha300
        val bgInfoPressed = LemonadePrimitiveColors.Solid.Blue.blue700
        val bgInfoSubtlePressed = LemonadePrimitiveColors.Alpha.Blue.alpha300
        override val bgNeutralPressed = LemonadePrimitiveColors.Solid.Neutral.neutral800
        override val bgNeutralSubtlePressed = LemonadePrimitiveColors.Solid.Black.black300
        val bgPositivePressed = LemonadePrimitiveColors.Solid.Green.green600
        val bgPositiveSubtlePressed = LemonadePrimitiveColors.Alpha.GreenLime.alpha300
        override val bgSubtlePressed = LemonadePrimitiveColors.Alpha.Neutral.alpha200
    }
    /**
     * Each settlement background pairs Solid step 200 with Solid step 800 text from the same hue:
     * Blue, Violet and Fuchsia. Instant instead uses yellowLime500 and yellowLime900, the same
     * steps as bgBrand and contentOnBrandHigh. Without the override modifier, this group is not a
     * member of the LemonadeSemanticColors contract.
     */
    val scoped = object : LemonadeSemanticColors.ScopedColors {
        val bgSettlementBusinessDays = LemonadePrimitiveColors.Solid.Blue.blue200
        val bgSettlementEveryday = LemonadePrimitiveColors.Solid.Violet.violet200
        val bgSettlementInstant = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        val bgSettlementScheduled = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia200
        val contentOnSettlementBusinessDays = LemonadePrimitiveColors.Solid.Blue.blue800
        val contentOnSettlementEveryday = LemonadePrimitiveColors.Solid.Violet.violet800
        val contentOnSettlementInstant = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        val contentOnSettlementScheduled = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia800
    }
    /**
     * One shadow role, Solid.Black at step 50.
     */
    override val shadow = object : LemonadeSemanticColors.ShadowColors {
        override val shadowDefault = LemonadePrimitiveColors.Solid.Black.black50
    }
}
