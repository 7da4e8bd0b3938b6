/*
 * Supplies the dark-mode value of every semantic colour token by pointing each one at an entry of
 * LemonadePrimitiveColors, with no blending or arithmetic at runtime. The tokens fall into six
 * groups: background, border, content, shadow, interaction and scoped. Each group is an anonymous
 * object implementing its group interface and exposed through an overriding property. Because the
 * theme is a Kotlin object, these groups are built once, on first access, and shared by all
 * callers. Several tokens point at the same primitive, so editing that primitive moves all of them
 * together.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable

/**
 * Semantic colour aliases for the dark theme of the Lemonade Design System.
 *
 * Every token maps directly to a primitive colour.
 */
@Stable
object LemonadeDarkTheme : LemonadeSemanticColors {

    /**
     * Solid steps of each hue fill the strong status surfaces while the Alpha scale supplies the
     * matching subtle ones: critical is Solid.Red.red400 for bgCritical and Alpha.Red.alpha100 for
     * bgCriticalSubtle. The base surface bgDefault is neutral900, and its inverse is white950, the
     * same primitive as bgAlwaysLight.
     */
    override val background: BackgroundColors = object : BackgroundColors {
        override val bgAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        override val bgAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val bgDefaultInverse = LemonadePrimitiveColors.Solid.White.white950
        override val bgNeutralSubtle = LemonadePrimitiveColors.Solid.White.white100
        override val bgCautionSubtle = LemonadePrimitiveColors.Alpha.Amber.alpha100
        override val bgCriticalSubtle = LemonadePrimitiveColors.Alpha.Red.alpha100
        override val bgNeutral = LemonadePrimitiveColors.Solid.Neutral.neutral400
        // Brand subtle sits one step lower on its alpha scale (alpha50) than the caution,
        // critical, positive and info subtle backgrounds, which all use alpha100.
        override val bgBrandSubtle = LemonadePrimitiveColors.Alpha.YellowLime.alpha50
        override val bgSubtleInverse = LemonadePrimitiveColors.Solid.Neutral.neutral200
        override val bgBrandElevated = LemonadePrimitiveColors.Solid.White.white500
        override val bgPositiveSubtle = LemonadePrimitiveColors.Alpha.GreenLime.alpha100
        override val bgDefault = LemonadePrimitiveColors.Solid.Neutral.neutral900
        override val bgCritical = LemonadePrimitiveColors.Solid.Red.red400
        override val bgBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        override val bgCaution = LemonadePrimitiveColors.Solid.Amber.amber400
        override val bgBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        // Elevation climbs the White scale rather than the Neutral one: bgElevated is white50 and
        // bgElevatedHigh is white100, which is also the step used by bgNeutralSubtle.
        override val bgElevated = LemonadePrimitiveColors.Solid.White.white50
        override val bgElevatedInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgSubtle = LemonadePrimitiveColors.Solid.Neutral.neutral950
        override val bgInfo = LemonadePrimitiveColors.Solid.Blue.blue400
        override val bgPositive = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val bgInfoSubtle = LemonadePrimitiveColors.Alpha.Blue.alpha100
        override val bgElevatedHigh = LemonadePrimitiveColors.Solid.White.white100

        // Always-light / always-dark scales.
        override val bgAlwaysLightLow = LemonadePrimitiveColors.Solid.White.white50
        // Each always-light and always-dark ladder rises with its suffix: light runs white50,
        // white100, white200, and dark runs alpha50, alpha200, alpha300, skipping alpha100 between
        // low and medium.
        override val bgAlwaysLightMedium = LemonadePrimitiveColors.Solid.White.white100
        override val bgAlwaysLightHigh = LemonadePrimitiveColors.Solid.White.white200
        override val bgAlwaysDarkLow = LemonadePrimitiveColors.Alpha.Neutral.alpha50
        override val bgAlwaysDarkMedium = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgAlwaysDarkHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha300
    }

    /**
     * Borders reuse background primitives where the names pair up. Positive, info and critical
     * subtle borders match their subtle backgrounds, and borderBrand equals bgBrand at
     * yellowLime500.
     */
    override val border: BorderColors = object : BorderColors {
        override val borderAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val borderBrandInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        override val borderSelectedInverse = LemonadePrimitiveColors.Solid.White.white900
        override val borderNeutralMediumInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val borderNeutralLowInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val borderPositiveSubtle =
            LemonadePrimitiveColors.Alpha.GreenLime.alpha100 // alias of bg subtle
        override val borderInfoSubtle = LemonadePrimitiveColors.Alpha.Blue.alpha100 // alias of bg subtle
        // This subtle border takes its primitive from the Orange alpha scale while bgCautionSubtle
        // takes Amber, so retuning Amber primitives leaves this border as it is.
        override val borderCautionSubtle = LemonadePrimitiveColors.Alpha.Orange.alpha100
        override val borderCriticalSubtle = LemonadePrimitiveColors.Alpha.Red.alpha100 // alias of bg subtle
        override val borderPositive = LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val borderInfo = LemonadePrimitiveColors.Solid.Blue.blue400
        override val borderCaution = LemonadePrimitiveColors.Solid.Amber.amber400
        // On-brand borders use white400 for low, white600 for medium and white700 for high,
        // declared here out of that order.
        override val borderOnBrandMedium = LemonadePrimitiveColors.Solid.White.white600
        override val borderBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        // Selected and brand borders resolve to the same primitive, so a selected outline and a
        // brand outline render identically in this theme.
        override val borderSelected = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val borderOnBrandLow = LemonadePrimitiveColors.Solid.White.white400
        override val borderOnBrandHigh = LemonadePrimitiveColors.Solid.White.white700
        override val borderCritical = LemonadePrimitiveColors.Solid.Red.red400
        // Neutral borders step up the White scale one hundred per level: low white100, medium
        // white200, high white300. Their inverse counterparts use Alpha.Neutral at the same three
        // steps.
        override val borderNeutralLow = LemonadePrimitiveColors.Solid.White.white100
        override val borderNeutralMedium = LemonadePrimitiveColors.Solid.White.white200
        override val borderAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        override val borderNeutralHigh = LemonadePrimitiveColors.Solid.White.white300
        override val borderNeutralHighInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha300

        // Always-light / always-dark scales.
        override val borderAlwaysLightLow = LemonadePrimitiveColors.Solid.White.white100
        // Always-light border levels step by two hundred (white100, white300, white500), twice the
        // spacing of the matching background levels. Always-dark borders use alpha100, alpha200
        // and alpha300.
        override val borderAlwaysLightMedium = LemonadePrimitiveColors.Solid.White.white300
        override val borderAlwaysLightHigh = LemonadePrimitiveColors.Solid.White.white500
        override val borderAlwaysDarkLow = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val borderAlwaysDarkMedium = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val borderAlwaysDarkHigh = LemonadePrimitiveColors.Alpha.Neutral.alpha300
    }

    /**
     * Primary and neutral content both resolve to white900, with secondary at white600 and
     * tertiary at white500. The inverse variants switch to Alpha.Neutral at 900, 600 and 500.
     */
    override val content: ContentColors = object : ContentColors {
        // Brand content spans the YellowLime scale: contentBrandHigh is 500, the same as bgBrand,
        // contentBrand is 600, contentOnBrandLow 700, contentBrandInverse 800 and
        // contentOnBrandHigh 900.
        override val contentOnBrandLow = LemonadePrimitiveColors.Solid.YellowLime.yellowLime700
        override val contentBrand = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        // Status content mostly uses the 500 step of its hue; info is the exception and uses
        // blue400.
        override val contentCaution = LemonadePrimitiveColors.Solid.Amber.amber500
        override val contentInfo = LemonadePrimitiveColors.Solid.Blue.blue400
        override val contentTertiary = LemonadePrimitiveColors.Solid.White.white500
        override val contentAlwaysLight = LemonadePrimitiveColors.Solid.White.white950
        override val contentSecondary = LemonadePrimitiveColors.Solid.White.white600
        override val contentPrimaryInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val contentPositive = LemonadePrimitiveColors.Solid.GreenLime.greenLime500
        override val contentTertiaryInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha500
        override val contentAlwaysDark = LemonadePrimitiveColors.Alpha.Neutral.alpha950
        override val contentNeutral = LemonadePrimitiveColors.Solid.White.white900
        override val contentBrandInverse = LemonadePrimitiveColors.Solid.YellowLime.yellowLime800
        override val contentSecondaryInverse = LemonadePrimitiveColors.Alpha.Neutral.alpha600
        override val contentCritical = LemonadePrimitiveColors.Solid.Red.red500
        override val contentOnBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val contentPrimary = LemonadePrimitiveColors.Solid.White.white900
        // OnColor variants move higher along the same hue: critical and caution go to 600, info
        // and positive to 700, while neutral uses Alpha.Neutral.alpha900.
        override val contentCriticalOnColor = LemonadePrimitiveColors.Solid.Red.red600
        override val contentCautionOnColor = LemonadePrimitiveColors.Solid.Amber.amber600
        override val contentInfoOnColor = LemonadePrimitiveColors.Solid.Blue.blue700
        override val contentPositiveOnColor = LemonadePrimitiveColors.Solid.GreenLime.greenLime700
        override val contentNeutralOnColor = LemonadePrimitiveColors.Alpha.Neutral.alpha900
        override val contentBrandHigh = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500

        // The AlwaysOnColor tokens point at exactly the primitives of the solid status
        // backgrounds. For example, contentInfoAlwaysOnColor and bgInfo are both
        // Solid.Blue.blue400, so each pair shifts together when that primitive changes.
        override val contentInfoAlwaysOnColor = LemonadePrimitiveColors.Solid.Blue.blue400
        override val contentNeutralAlwaysOnColor = LemonadePrimitiveColors.Solid.White.white900
        override val contentPositiveAlwaysOnColor =
            LemonadePrimitiveColors.Solid.GreenLime.greenLime400
        override val contentCautionAlwaysOnColor =
            LemonadePrimitiveColors.Solid.Amber.amber400
        override val contentCriticalAlwaysOnColor =
            LemonadePrimitiveColors.Solid.Red.red400
    }

    /**
     * The shadow group holds one token, backed by a single Black primitive.
     */
    override val shadow: ShadowColors = object : ShadowColors {
        override val shadowDefault = LemonadePrimitiveColors.Solid.Black.black500
    }

    /**
     * Each interactive token pairs with a pressed token for the same surface, and the two do not
     * always share a scale. bgCaution is amber400, its interactive state orange500 and its pressed
     * state amber700. bgPositive is greenLime400, interactive greenLime500 and pressed
     * Green.green600.
     */
    override val interaction: InteractionColors = object : InteractionColors {
        // Neutral subtle states leave the White scale used by bgNeutralSubtle and switch to Black:
        // black200 when interactive, black300 when pressed.
        override val bgNeutralSubtleInteractive = LemonadePrimitiveColors.Solid.Black.black200
        override val bgPositiveSubtleInteractive = LemonadePrimitiveColors.Alpha.GreenLime.alpha200
        override val bgInfoSubtleInteractive = LemonadePrimitiveColors.Alpha.Blue.alpha200
        // bgNeutral is neutral400, its interactive state neutral700 and its pressed state
        // neutral800.
        override val bgNeutralInteractive = LemonadePrimitiveColors.Solid.Neutral.neutral700
        // Brand-high states move far from bgBrandHigh (yellowLime400): interactive goes to 900 and
        // pressed to 950. Plain brand instead moves from 500 down to 400 when interactive and up
        // to 600 when pressed.
        override val bgBrandHighInteractive = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        // bgDefault is neutral900, but its interactive state is neutral50 and its pressed state is
        // Alpha.Neutral.alpha100, so the three states draw on three different primitives.
        override val bgDefaultInteractive = LemonadePrimitiveColors.Solid.Neutral.neutral50
        override val bgCautionInteractive = LemonadePrimitiveColors.Solid.Orange.orange500
        override val bgPositiveInteractive = LemonadePrimitiveColors.Solid.GreenLime.greenLime500
        override val bgSubtleInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgInfoInteractive = LemonadePrimitiveColors.Solid.Blue.blue500
        // Subtle status interaction uses alpha200 and pressing uses alpha300 for red, blue and
        // green-lime. Caution subtle takes Orange for interaction but Amber for press.
        override val bgCautionSubtleInteractive = LemonadePrimitiveColors.Alpha.Orange.alpha200
        override val bgCriticalInteractive = LemonadePrimitiveColors.Solid.Red.red500
        override val bgBrandInteractive = LemonadePrimitiveColors.Solid.YellowLime.yellowLime400
        // bgElevatedInteractive, bgElevatedHighInteractive and bgElevatedPressed all resolve to
        // alpha300, so these states render identically.
        override val bgElevatedInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val bgCriticalSubtleInteractive = LemonadePrimitiveColors.Alpha.Red.alpha200

        override val bgDefaultPressed = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgSubtlePressed = LemonadePrimitiveColors.Alpha.Neutral.alpha200
        override val bgElevatedPressed = LemonadePrimitiveColors.Alpha.Neutral.alpha300
        override val bgBrandPressed = LemonadePrimitiveColors.Solid.YellowLime.yellowLime600
        override val bgBrandHighPressed = LemonadePrimitiveColors.Solid.YellowLime.yellowLime950
        override val bgCriticalPressed = LemonadePrimitiveColors.Solid.Red.red700
        override val bgCautionPressed = LemonadePrimitiveColors.Solid.Amber.amber700
        override val bgInfoPressed = LemonadePrimitiveColors.Solid.Blue.blue700
        override val bgPositivePressed = LemonadePrimitiveColors.Solid.Green.green600
        override val bgNeutralPressed = LemonadePrimitiveColors.Solid.Neutral.neutral800
        override val bgCriticalSubtlePressed = LemonadePrimitiveColors.Alpha.Red.alpha300
        override val bgCautionSubtlePressed = LemonadePrimitiveColors.Alpha.Amber.alpha300
        override val bgInfoSubtlePressed = LemonadePrimitiveColors.Alpha.Blue.alpha300
        override val bgPositiveSubtlePressed =
            LemonadePrimitiveColors.Alpha.GreenLime.alpha300
        override val bgNeutralSubtlePressed = LemonadePrimitiveColors.Solid.Black.black300

        override val bgElevatedHighInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha300

        // Interactive and pressed brand-elevated states share white600, so the two states look the
        // same.
        override val bgBrandElevatedInteractive = LemonadePrimitiveColors.Solid.White.white600
        override val bgBrandElevatedPressed = LemonadePrimitiveColors.Solid.White.white600

        // Always-light / always-dark scales.
        override val bgAlwaysLightLowInteractive = LemonadePrimitiveColors.Solid.White.white100
        // Interactive always-light levels sit one White step above the matching background level,
        // for example white50 becomes white100. Interactive always-dark levels are alpha100,
        // alpha300 and alpha400, against background alpha50, alpha200 and alpha300.
        override val bgAlwaysLightMediumInteractive = LemonadePrimitiveColors.Solid.White.white200
        override val bgAlwaysLightHighInteractive = LemonadePrimitiveColors.Solid.White.white300
        override val bgAlwaysDarkHighInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha400
        override val bgAlwaysDarkLowInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha100
        override val bgAlwaysDarkMediumInteractive = LemonadePrimitiveColors.Alpha.Neutral.alpha300
    }

    /**
     * Settlement backgrounds use the 200 step of blue, violet and fuchsia, with content on them at
     * the 800 step of the same hue. Instant settlement instead uses the brand yellowLime500 with
     * yellowLime900 content.
     */
    override val scoped: ScopedColors = object : ScopedColors {
        override val bgSettlementInstant = LemonadePrimitiveColors.Solid.YellowLime.yellowLime500
        override val bgSettlementBusinessDays = LemonadePrimitiveColors.Solid.Blue.blue200
        override val bgSettlementEveryday = LemonadePrimitiveColors.Solid.Violet.violet200
        override val bgSettlementScheduled = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia200
        override val contentOnSettlementInstant = LemonadePrimitiveColors.Solid.YellowLime.yellowLime900
        override val contentOnSettlementBusinessDays = LemonadePrimitiveColors.Solid.Blue.blue800
        override val contentOnSettlementEveryday = LemonadePrimitiveColors.Solid.Violet.violet800
        override val contentOnSettlementScheduled = LemonadePrimitiveColors.Solid.Fuchsia.fuchsia800
    }
}
