/*
 * Supplies the light-mode palette by binding every semantic colour role declared by
 * LemonadeSemanticColors to one fixed token from LemonadePrimitiveColors, taken from either its
 * Solid or its Alpha group. Each role group (interaction, border, content, background, shadow,
 * scoped) is an anonymous object implementing the matching nested interface. These objects are
 * built once, when the singleton is first used. There is no mutable state and no call order to
 * respect: callers simply read properties. Editing a token here changes that role only for this
 * theme.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable
import com.belrono.lemonade.LemonadePrimitiveColors.Alpha
import com.belrono.lemonade.LemonadePrimitiveColors.Solid

@Stable
object LemonadeLightTheme : LemonadeSemanticColors {
  /**
   * Roles come in Interactive and Pressed forms for the same surface, and the pressed token
   * usually sits further along its scale; for example, bgBrandInteractive YellowLime400 becomes
   * bgBrandPressed YellowLime600, and bgCriticalInteractive Red500 becomes bgCriticalPressed
   * Red700.
   */
  override val interaction = object : LemonadeSemanticColors.InteractionColors {
    // The AlwaysLight trio climbs the White scale as 100, 200, 300 from Low to High, while the
    // AlwaysDark trio below uses Alpha.Neutral steps 100, 300, 400, so the two trios do not step
    // evenly against each other.
    override val bgAlwaysLightLowInteractive = Solid.White.White100
    override val bgAlwaysLightMediumInteractive = Solid.White.White200
    override val bgAlwaysLightHighInteractive = Solid.White.White300
    override val bgAlwaysDarkLowInteractive = Alpha.Neutral.Alpha100
    override val bgAlwaysDarkMediumInteractive = Alpha.Neutral.Alpha300
    override val bgAlwaysDarkHighInteractive = Alpha.Neutral.Alpha400
    override val bgPositiveInteractive = Solid.GreenLime.GreenLime500
    override val bgPositiveSubtleInteractive = Alpha.GreenLime.Alpha200
    override val bgBrandElevatedInteractive = Solid.White.White600
    override val bgCautionInteractive = Solid.Orange.Orange500
    override val bgCautionSubtleInteractive = Alpha.Orange.Alpha200
    override val bgElevatedHighInteractive = Alpha.Neutral.Alpha300
    override val bgElevatedInteractive = Alpha.Neutral.Alpha200
    override val bgNeutralSubtleInteractive = Solid.Black.Black200
    override val bgInfoSubtleInteractive = Alpha.Blue.Alpha200
    override val bgNeutralInteractive = Solid.Neutral.Neutral700
    override val bgBrandHighInteractive = Solid.YellowLime.YellowLime900
    override val bgDefaultInteractive = Solid.Neutral.Neutral50
    override val bgInfoInteractive = Solid.Blue.Blue500
    override val bgSubtleInteractive = Alpha.Neutral.Alpha100
    override val bgCriticalInteractive = Solid.Red.Red500
    override val bgCriticalSubtleInteractive = Alpha.Red.Alpha200
    override val bgBrandInteractive = Solid.YellowLime.YellowLime400

    // Subtle pressed roles use Alpha tokens one step above their interactive counterparts, for
    // example info goes from Alpha200 to Alpha300. The default, subtle and elevated pressed roles
    // climb Alpha.Neutral as 100, 200, 300.
    override val bgDefaultPressed = Alpha.Neutral.Alpha100
    override val bgSubtlePressed = Alpha.Neutral.Alpha200
    override val bgElevatedPressed = Alpha.Neutral.Alpha300
    override val bgBrandPressed = Solid.YellowLime.YellowLime600
    override val bgBrandHighPressed = Solid.YellowLime.YellowLime950
    override val bgCriticalPressed = Solid.Red.Red700
    override val bgCautionPressed = Solid.Amber.Amber700
    override val bgInfoPressed = Solid.Blue.Blue700
    override val bgPositivePressed = Solid.Green.Green600
    override val bgNeutralPressed = Solid.Neutral.Neutral800
    override val bgCriticalSubtlePressed = Alpha.Red.Alpha300
    override val bgCautionSubtlePressed = Alpha.Amber.Alpha300
    override val bgInfoSubtlePressed = Alpha.Blue.Alpha300
    override val bgPositiveSubtlePressed = Alpha.GreenLime.Alpha300
    override val bgNeutralSubtlePressed = Solid.Black.Black300
    override val bgBrandElevatedPressed = Solid.White.White600
  }
  /**
   * borderAlwaysDarkLow/Medium/High and borderNeutralLow/Medium/High resolve to the same
   * Alpha.Neutral 100/200/300 tokens in this theme, so the two sets look alike here even though
   * they are separate roles.
   */
  override val border = object : LemonadeSemanticColors.BorderColors {
    override val borderAlwaysDarkLow = Alpha.Neutral.Alpha100
    override val borderAlwaysDarkMedium = Alpha.Neutral.Alpha200
    override val borderAlwaysDarkHigh = Alpha.Neutral.Alpha300
    override val borderAlwaysLight = Solid.White.White950
    override val borderAlwaysLightLow = Solid.White.White100
    override val borderAlwaysLightMedium = Solid.White.White300
    override val borderAlwaysLightHigh = Solid.White.White500
    // Inverse border roles draw from the White and YellowLime scales rather than Alpha.Neutral.
    override val borderBrandInverse = Solid.YellowLime.YellowLime600
    override val borderSelectedInverse = Solid.YellowLime.YellowLime500
    override val borderNeutralHighInverse = Solid.White.White400
    override val borderNeutralMediumInverse = Solid.White.White300
    override val borderNeutralLowInverse = Solid.White.White200
    override val borderAlwaysDark = Alpha.Neutral.Alpha900
    override val borderPositiveSubtle = Alpha.GreenLime.Alpha100
    override val borderInfoSubtle = Alpha.Blue.Alpha100
    override val borderCautionSubtle = Alpha.Orange.Alpha100
    override val borderCriticalSubtle = Alpha.Red.Alpha100
    override val borderPositive = Solid.GreenLime.GreenLime600
    override val borderInfo = Solid.Blue.Blue600
    override val borderCaution = Solid.Amber.Amber600
    override val borderOnBrandMedium = Solid.White.White500
    override val borderBrand = Solid.YellowLime.YellowLime600
    override val borderSelected = Solid.YellowLime.YellowLime900
    override val borderOnBrandLow = Solid.White.White300
    override val borderOnBrandHigh = Solid.White.White700
    override val borderCritical = Solid.Red.Red600
    override val borderNeutralLow = Alpha.Neutral.Alpha100
    override val borderNeutralMedium = Alpha.Neutral.Alpha200
    override val borderNeutralHigh = Alpha.Neutral.Alpha300
  }
  /**
   * Text emphasis steps down as primary Alpha900, secondary Alpha500 and tertiary Alpha400, while
   * the inverse trio mirrors it on the White scale as 950, 800 and 700.
   */
  override val content = object : LemonadeSemanticColors.ContentColors {
    override val contentAlwaysLight = Solid.White.White950
    override val contentAlwaysDark = Alpha.Neutral.Alpha950
    override val contentBrandHigh = Solid.YellowLime.YellowLime900
    override val contentBrandInverse = Solid.YellowLime.YellowLime500
    override val contentSecondaryInverse = Solid.White.White800
    override val contentPrimaryInverse = Solid.White.White950
    override val contentTertiaryInverse = Solid.White.White700
    override val contentPositive = Solid.GreenLime.GreenLime700
    override val contentCaution = Solid.Amber.Amber700
    override val contentInfo = Solid.Blue.Blue700
    override val contentNeutral = Alpha.Neutral.Alpha900
    override val contentCritical = Solid.Red.Red600
    override val contentSecondary = Alpha.Neutral.Alpha500
    override val contentOnBrandHigh = Solid.YellowLime.YellowLime900
    override val contentOnBrandLow = Solid.YellowLime.YellowLime700
    override val contentPrimary = Alpha.Neutral.Alpha900
    override val contentTertiary = Alpha.Neutral.Alpha400
    override val contentBrand = Solid.YellowLime.YellowLime700
    // For critical, caution, info and positive, the OnColor and AlwaysOnColor variants share the
    // same 400-step token in this theme; only the neutral pair differs, with White800 against
    // White900.
    override val contentCriticalOnColor = Solid.Red.Red400
    override val contentCautionOnColor = Solid.Amber.Amber400
    override val contentInfoOnColor = Solid.Blue.Blue400
    override val contentPositiveOnColor = Solid.GreenLime.GreenLime400
    override val contentNeutralOnColor = Solid.White.White800
    override val contentNeutralAlwaysOnColor = Solid.White.White900
    override val contentInfoAlwaysOnColor = Solid.Blue.Blue400
    override val contentCautionAlwaysOnColor = Solid.Amber.Amber400
    override val contentPositiveAlwaysOnColor = Solid.GreenLime.GreenLime400
    override val contentCriticalAlwaysOnColor = Solid.Red.Red400
  }
  /**
   * Status backgrounds pair a Solid mid-scale token with a Subtle Alpha100 token, for example
   * bgInfo is Blue600 and bgInfoSubtle is Alpha.Blue.Alpha100.
   */
  override val background = object : LemonadeSemanticColors.BackgroundColors {
    override val bgAlwaysLightLow = Solid.White.White50
    override val bgAlwaysLightMedium = Solid.White.White100
    override val bgAlwaysLightHigh = Solid.White.White200
    override val bgAlwaysDarkLow = Alpha.Neutral.Alpha50
    override val bgAlwaysDarkMedium = Alpha.Neutral.Alpha200
    override val bgAlwaysDarkHigh = Alpha.Neutral.Alpha300
    override val bgAlwaysLight = Solid.White.White950
    override val bgAlwaysDark = Alpha.Neutral.Alpha900
    override val bgElevatedInverse = Solid.White.White100
    override val bgDefaultInverse = Solid.Neutral.Neutral950
    override val bgSubtleInverse = Solid.Neutral.Neutral900
    override val bgPositive = Solid.GreenLime.GreenLime600
    override val bgCaution = Solid.Amber.Amber600
    override val bgInfo = Solid.Blue.Blue600
    override val bgNeutral = Solid.Neutral.Neutral600
    override val bgCritical = Solid.Red.Red500
    override val bgBrandHigh = Solid.YellowLime.YellowLime800
    override val bgBrandElevated = Solid.White.White500
    override val bgBrand = Solid.YellowLime.YellowLime500
    override val bgPositiveSubtle = Alpha.GreenLime.Alpha100
    override val bgCautionSubtle = Alpha.Amber.Alpha100
    override val bgInfoSubtle = Alpha.Blue.Alpha100
    override val bgNeutralSubtle = Alpha.Neutral.Alpha100
    override val bgCriticalSubtle = Alpha.Red.Alpha100
    override val bgElevatedHigh = Alpha.Neutral.Alpha200
    // bgDefault resolves to White950, the same token used by bgAlwaysLight and contentAlwaysLight,
    // so in light mode the default surface matches the always-light surface.
    override val bgDefault = Solid.White.White950
    override val bgBrandSubtle = Alpha.YellowLime.Alpha300
    override val bgElevated = Alpha.Neutral.Alpha50
    override val bgSubtle = Solid.Neutral.Neutral50
  }
  /**
   * Only one shadow role exists, and it is bound to the low Black50 step.
   */
  override val shadow = object : LemonadeSemanticColors.ShadowColors {
    override val shadowDefault = Solid.Black.Black50
  }
  /**
   * Each settlement kind pairs a background with the content colour drawn on it. Business-days,
   * everyday and scheduled use the 200 and 800 steps of Blue, Violet and Fuchsia. Instant instead
   * uses YellowLime500 and YellowLime900, the same tokens as bgBrand and contentOnBrandHigh.
   */
  override val scoped = object : LemonadeSemanticColors.ScopedColors {
    override val bgSettlementInstant = Solid.YellowLime.YellowLime500
    override val contentOnSettlementInstant = Solid.YellowLime.YellowLime900
    override val bgSettlementBusinessDays = Solid.Blue.Blue200
    override val contentOnSettlementBusinessDays = Solid.Blue.Blue800
    override val bgSettlementEveryday = Solid.Violet.Violet200
    override val contentOnSettlementEveryday = Solid.Violet.Violet800
    override val bgSettlementScheduled = Solid.Fuchsia.Fuchsia200
    override val contentOnSettlementScheduled = Solid.Fuchsia.Fuchsia800
  }
}
