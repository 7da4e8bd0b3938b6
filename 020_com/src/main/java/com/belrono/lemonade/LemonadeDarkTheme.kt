/*
 * Supplies the dark-mode value for every semantic color role in the Lemonade palette, as one
 * singleton that implements LemonadeSemanticColors. Each role group (background, border, content,
 * interaction, scoped, shadow) is an anonymous object that implements the matching nested
 * interface. Each property resolves to a fixed Color, taken either straight from a
 * LemonadePrimitiveColors scale (Solid or Alpha) or through the per-hue groups of
 * LemonadeDarkThemedColors. Components ask for a role name through the interface, and this object
 * decides the actual color. Every value is a val set once when the object is first initialized,
 * and nothing changes afterward.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public object LemonadeDarkTheme : LemonadeSemanticColors {
    /**
     * Always true for this object. Code that needs a per-mode choice beyond the semantic roles can
     * branch on this flag rather than comparing theme instances.
     */
    override val isDark: Boolean = true

    /**
     * Surface fills. Status roles follow one mapping throughout: Caution reads amber, Critical
     * red, Featured purple, Info blue, Neutral neutral and Positive greenLime, all from
     * LemonadeDarkThemedColors. The Subtle variant takes that hue's subtle.background instead of
     * background. Editing a hue group in LemonadeDarkThemedColors therefore moves every role that
     * points at it, here and in the border and content groups.
     */
    override val background: LemonadeSemanticColors.BackgroundColors = object : LemonadeSemanticColors.BackgroundColors {
        override val bgBrand: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val bgBrandHigh: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        override val bgBrandSubtle: Color = LemonadePrimitiveColors.Alpha.YellowLime.alpha50
        override val bgBrandElevated: Color = LemonadePrimitiveColors.Solid.White.white500
        // AlwaysDark roles read Alpha.Neutral steps and AlwaysLight roles read Solid.White steps.
        // The High, Medium and Low suffixes pick different steps of the same scale; for example,
        // bgAlwaysDarkLow is alpha50 while bgAlwaysDarkHigh is alpha300.
        override val bgAlwaysDark: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        val bgAlwaysDarkHigh: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val bgAlwaysDarkLow: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha50
        val bgAlwaysDarkMedium: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgAlwaysLight: Color = LemonadePrimitiveColors.Solid.White.white950
        override val bgAlwaysLightMedium: Color = LemonadePrimitiveColors.Solid.White.white100
        val bgAlwaysLightHigh: Color = LemonadePrimitiveColors.Solid.White.white200
        val bgAlwaysLightLow: Color = LemonadePrimitiveColors.Solid.White.white50
        // Resolves to the same primitive as bgAlwaysLight, White.white950, so the two roles render
        // identically in this theme.
        override val bgDefaultInverse: Color = LemonadePrimitiveColors.Solid.White.white950
        val bgElevatedInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgSubtleInverse: Color = LemonadePrimitiveColors.Solid.Neutral.neutral200
        val bgCaution: Color = LemonadeDarkThemedColors.amber.background
        override val bgCautionSubtle: Color = LemonadeDarkThemedColors.amber.subtle.background
        override val bgCritical: Color = LemonadeDarkThemedColors.red.background
        override val bgCriticalSubtle: Color = LemonadeDarkThemedColors.red.subtle.background
        val bgFeatured: Color = LemonadeDarkThemedColors.purple.background
        override val bgFeaturedSubtle: Color = LemonadeDarkThemedColors.purple.subtle.background
        val bgInfo: Color = LemonadeDarkThemedColors.blue.background
        override val bgInfoSubtle: Color = LemonadeDarkThemedColors.blue.subtle.background
        override val bgNeutral: Color = LemonadeDarkThemedColors.neutral.background
        override val bgNeutralSubtle: Color = LemonadeDarkThemedColors.neutral.subtle.background
        override val bgPositive: Color = LemonadeDarkThemedColors.greenLime.background
        override val bgPositiveSubtle: Color = LemonadeDarkThemedColors.greenLime.subtle.background
        // The base surface stack. bgDefault and bgSubtle come from the Solid Neutral scale.
        // bgElevated and bgElevatedHigh climb the Solid White scale, step 50 then 100, so the
        // higher elevation role maps to the higher White step.
        override val bgDefault: Color = LemonadePrimitiveColors.Solid.Neutral.neutral900
        override val bgElevated: Color = LemonadePrimitiveColors.Solid.White.white50
        override val bgElevatedHigh: Color = LemonadePrimitiveColors.Solid.White.white100
        override val bgSubtle: Color = LemonadePrimitiveColors.Solid.Neutral.neutral950
    }

    /**
     * Stroke colors. Status roles use the same hue mapping as the background group but read each
     * hue's border and subtle.border values, so borderCritical resolves to
     * LemonadeDarkThemedColors.red.border.
     */
    override val border: LemonadeSemanticColors.BorderColors = object : LemonadeSemanticColors.BorderColors {
        override val borderBrand: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val borderOnBrandLow: Color = LemonadePrimitiveColors.Solid.White.white400
        val borderOnBrandMedium: Color = LemonadePrimitiveColors.Solid.White.white600
        val borderOnBrandHigh: Color = LemonadePrimitiveColors.Solid.White.white700
        val borderAlwaysDark: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        val borderAlwaysDarkHigh: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val borderAlwaysDarkLow: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        val borderAlwaysDarkMedium: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        val borderAlwaysLight: Color = LemonadePrimitiveColors.Solid.White.white950
        val borderAlwaysLightHigh: Color = LemonadePrimitiveColors.Solid.White.white500
        val borderAlwaysLightLow: Color = LemonadePrimitiveColors.Solid.White.white100
        val borderAlwaysLightMedium: Color = LemonadePrimitiveColors.Solid.White.white300
        val borderBrandInverse: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        // Inverse neutral borders use Alpha Neutral steps 100, 200 and 300 for Low, Medium and
        // High, the same steps the AlwaysDark border roles above use.
        val borderNeutralHighInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val borderNeutralLowInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val borderNeutralMediumInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        val borderSelectedInverse: Color = LemonadePrimitiveColors.Solid.White.white900
        val borderCaution: Color = LemonadeDarkThemedColors.amber.border
        override val borderCautionSubtle: Color = LemonadeDarkThemedColors.amber.subtle.border
        override val borderCritical: Color = LemonadeDarkThemedColors.red.border
        override val borderCriticalSubtle: Color = LemonadeDarkThemedColors.red.subtle.border
        val borderFeatured: Color = LemonadeDarkThemedColors.purple.border
        override val borderFeaturedSubtle: Color = LemonadeDarkThemedColors.purple.subtle.border
        val borderInfo: Color = LemonadeDarkThemedColors.blue.border
        override val borderInfoSubtle: Color = LemonadeDarkThemedColors.blue.subtle.border
        override val borderPositive: Color = LemonadeDarkThemedColors.greenLime.border
        override val borderPositiveSubtle: Color = LemonadeDarkThemedColors.greenLime.subtle.border
        // Regular neutral borders climb the Solid White scale from Low at 100, through Medium at
        // 200, to High at 300. borderSelected sits at step 900, the same primitive as
        // borderSelectedInverse.
        override val borderNeutralHigh: Color = LemonadePrimitiveColors.Solid.White.white300
        override val borderNeutralLow: Color = LemonadePrimitiveColors.Solid.White.white100
        override val borderNeutralMedium: Color = LemonadePrimitiveColors.Solid.White.white200
        override val borderSelected: Color = LemonadePrimitiveColors.Solid.White.white900
    }

    /**
     * Foreground colors for text and icons. Status roles come in two forms. The plain role reads
     * the hue's content value, and the OnColor role reads contentInverse. For example,
     * contentCritical resolves to LemonadeDarkThemedColors.red.content, while
     * contentCriticalOnColor resolves to red.contentInverse.
     */
    override val content: LemonadeSemanticColors.ContentColors = object : LemonadeSemanticColors.ContentColors {
        // Brand content is tied to the brand fill steps. contentBrand is yellowLime600, one step
        // above bgBrand at 500, and contentBrandHigh equals bgBrand at 500. The OnBrand roles go
        // higher still, at 900 for High and 700 for Low.
        override val contentBrand: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        override val contentBrandHigh: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val contentOnBrandHigh: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val contentOnBrandLow: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime700
        override val contentAlwaysDark: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha950
        override val contentAlwaysLight: Color = LemonadePrimitiveColors.Solid.White.white950
        // AlwaysOnColor roles skip LemonadeDarkThemedColors and read fixed Solid primitives. The
        // status hues use step 400, and neutral uses White.white900. As a result, they do not
        // follow edits to the themed hue groups.
        val contentCautionAlwaysOnColor: Color = LemonadePrimitiveColors.Solid.Amber.amber400
        val contentCriticalAlwaysOnColor: Color = LemonadePrimitiveColors.Solid.Red.red400
        override val contentInfoAlwaysOnColor: Color = LemonadePrimitiveColors.Solid.Blue.blue400
        val contentNeutralAlwaysOnColor: Color = LemonadePrimitiveColors.Solid.White.white900
        val contentPositiveAlwaysOnColor: Color = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val contentBrandInverse: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime800
        // Inverse text tiers use Alpha Neutral steps 900, 600 and 500 for primary, secondary and
        // tertiary. These match the Solid White steps 900, 600 and 500 used by the regular tiers
        // at the end of this group.
        override val contentPrimaryInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val contentSecondaryInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha600
        override val contentTertiaryInverse: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha500
        override val contentCautionOnColor: Color = LemonadeDarkThemedColors.amber.contentInverse
        override val contentCriticalOnColor: Color = LemonadeDarkThemedColors.red.contentInverse
        val contentFeaturedOnColor: Color = LemonadeDarkThemedColors.purple.contentInverse
        override val contentInfoOnColor: Color = LemonadeDarkThemedColors.blue.contentInverse
        override val contentNeutralOnColor: Color = LemonadeDarkThemedColors.neutral.contentInverse
        override val contentPositiveOnColor: Color = LemonadeDarkThemedColors.greenLime.contentInverse
        override val contentCaution: Color = LemonadeDarkThemedColors.amber.content
        override val contentCritical: Color = LemonadeDarkThemedColors.red.content
        override val contentFeatured: Color = LemonadeDarkThemedColors.purple.content
        override val contentInfo: Color = LemonadeDarkThemedColors.blue.content
        override val contentNeutral: Color = LemonadeDarkThemedColors.neutral.content
        override val contentPositive: Color = LemonadeDarkThemedColors.greenLime.content
        override val contentPrimary: Color = LemonadePrimitiveColors.Solid.White.white900
        override val contentSecondary: Color = LemonadePrimitiveColors.Solid.White.white600
        override val contentTertiary: Color = LemonadePrimitiveColors.Solid.White.white500
    }

    /**
     * State colors for touch feedback, mostly in Interactive and Pressed pairs per role. Unlike
     * the background group, the status pairs here read LemonadePrimitiveColors directly rather
     * than LemonadeDarkThemedColors, so editing a themed hue group leaves them unchanged.
     */
    override val interaction: LemonadeSemanticColors.InteractionColors = object : LemonadeSemanticColors.InteractionColors {
        // Brand states sit on the YellowLime scale around the resting fill: bgBrandInteractive at
        // 400 and bgBrandPressed at 600 bracket bgBrand at 500.
        override val bgBrandInteractive: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        override val bgBrandHighInteractive: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val bgBrandPressed: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        override val bgBrandHighPressed: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime950
        override val bgBrandElevatedInteractive: Color = LemonadePrimitiveColors.Solid.White.white600
        val bgBrandElevatedPressed: Color = LemonadePrimitiveColors.Solid.White.white600
        val bgAlwaysDarkMediumInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        val bgAlwaysDarkHighInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha400
        val bgAlwaysDarkLowInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgAlwaysLightMediumInteractive: Color = LemonadePrimitiveColors.Solid.White.white200
        val bgAlwaysLightHighInteractive: Color = LemonadePrimitiveColors.Solid.White.white300
        val bgAlwaysLightLowInteractive: Color = LemonadePrimitiveColors.Solid.White.white100
        // Pressed states for the plain surfaces take Alpha Neutral steps that rise with the
        // surface: default at 100, subtle at 200 and elevated at 300. bgDefaultInteractive is the
        // one surface state drawn from the Solid Neutral scale.
        override val bgDefaultPressed: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgElevatedPressed: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val bgSubtlePressed: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgDefaultInteractive: Color = LemonadePrimitiveColors.Solid.Neutral.neutral50
        override val bgElevatedInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val bgSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        val bgElevatedHighInteractive: Color = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        // Critical and neutral pairs step upward from Interactive to Pressed on a single scale.
        // Red solid goes from 500 to 700, Red alpha from 200 to 300, Neutral from 700 to 800, and
        // Black from 200 to 300.
        override val bgCriticalInteractive: Color = LemonadePrimitiveColors.Solid.Red.red500
        override val bgCriticalPressed: Color = LemonadePrimitiveColors.Solid.Red.red700
        override val bgCriticalSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.Red.alpha200
        override val bgCriticalSubtlePressed: Color = LemonadePrimitiveColors.Alpha.Red.alpha300
        val bgInfoSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.Blue.alpha200
        val bgInfoSubtlePressed: Color = LemonadePrimitiveColors.Alpha.Blue.alpha300
        override val bgNeutralInteractive: Color = LemonadePrimitiveColors.Solid.Neutral.neutral700
        override val bgNeutralPressed: Color = LemonadePrimitiveColors.Solid.Neutral.neutral800
        override val bgNeutralSubtleInteractive: Color = LemonadePrimitiveColors.Solid.Black.black200
        override val bgNeutralSubtlePressed: Color = LemonadePrimitiveColors.Solid.Black.black300
        // The remaining status states each read a named primitive scale directly. Changing one of
        // them means editing the specific hue and step referenced here, because nothing links them
        // to the background or border roles.
        val bgCautionInteractive: Color = LemonadePrimitiveColors.Solid.Orange.orange500
        val bgInfoInteractive: Color = LemonadePrimitiveColors.Solid.Blue.blue500
        val bgPositiveInteractive: Color = LemonadePrimitiveColors.Solid.GreenLime.greenLime500
        val bgCautionPressed: Color = LemonadePrimitiveColors.Solid.Amber.amber700
        val bgInfoPressed: Color = LemonadePrimitiveColors.Solid.Blue.blue700
        val bgPositivePressed: Color = LemonadePrimitiveColors.Solid.Green.green600
        val bgCautionSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.Orange.alpha200
        val bgCautionSubtlePressed: Color = LemonadePrimitiveColors.Alpha.Amber.alpha300
        val bgPositiveSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.GreenLime.alpha200
        val bgPositiveSubtlePressed: Color = LemonadePrimitiveColors.Alpha.GreenLime.alpha300
        val bgFeaturedInteractive: Color = LemonadePrimitiveColors.Solid.Purple.purple300
        val bgFeaturedPressed: Color = LemonadePrimitiveColors.Solid.Purple.purple500
        val bgFeaturedSubtleInteractive: Color = LemonadePrimitiveColors.Alpha.Purple.alpha200
        val bgFeaturedSubtlePressed: Color = LemonadePrimitiveColors.Alpha.Purple.alpha300
    }

    /**
     * Pairs each settlement kind with a fill and a foreground color from the same primitive hue.
     * Fills use step 200 and foregrounds use step 800. Instant is the exception, at 500 and 900,
     * which match bgBrand and contentOnBrandHigh.
     */
    val scoped: LemonadeSemanticColors.ScopedColors = object : LemonadeSemanticColors.ScopedColors {
        val bgSettlementInstant: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        val bgSettlementBusinessDays: Color = LemonadePrimitiveColors.Solid.Blue.blue200
        val bgSettlementScheduled: Color = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia200
        val bgSettlementEveryday: Color = LemonadePrimitiveColors.Solid.Violet.violet200
        val contentOnSettlementInstant: Color = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        val contentOnSettlementBusinessDays: Color = LemonadePrimitiveColors.Solid.Blue.blue800
        val contentOnSettlementScheduled: Color = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia800
        val contentOnSettlementEveryday: Color = LemonadePrimitiveColors.Solid.Violet.violet800
    }

    /**
     * A single shadow color, taken from the Solid Black scale at step 500.
     */
    override val shadow: LemonadeSemanticColors.ShadowColors = object : LemonadeSemanticColors.ShadowColors {
        override val shadowDefault: Color = LemonadePrimitiveColors.Solid.Black.black500
    }
}
