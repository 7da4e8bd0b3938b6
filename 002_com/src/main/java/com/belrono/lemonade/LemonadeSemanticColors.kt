/*
 * Declares a read-only palette of Compose Color values sorted into six nested interfaces, so
 * callers reach a color through two property hops, such as background.bgDefault or
 * content.contentPrimary. Nothing here computes or stores a color; an implementing class supplies
 * every value. Every member is an abstract val with no default body, so an implementation must
 * override all of them. Adding a member to any group forces every implementation to add it too.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

/**
 * Semantic color contract for Lemonade.
 */
interface LemonadeSemanticColors {
    /**
     * Each of the six top-level properties returns one group object, and the interface itself
     * holds no color directly.
     */
    val background: BackgroundColors
    val content: ContentColors
    val border: BorderColors
    val interaction: InteractionColors
    val scoped: ScopedColors
    val shadow: ShadowColors

    /**
     * Holds twenty-nine background colors. Several share a stem with members of InteractionColors,
     * for example bgBrand here alongside bgBrandInteractive and bgBrandPressed there, so a stem
     * added here may need matching entries in that group.
     */
    interface BackgroundColors {
        val bgAlwaysLight: Color
        val bgAlwaysDark: Color
        val bgDefaultInverse: Color
        val bgNeutralSubtle: Color
        val bgCautionSubtle: Color
        val bgCriticalSubtle: Color
        val bgNeutral: Color
        val bgBrandSubtle: Color
        val bgSubtleInverse: Color
        val bgBrandElevated: Color
        val bgPositiveSubtle: Color
        val bgDefault: Color
        val bgCritical: Color
        val bgBrandHigh: Color
        val bgCaution: Color
        val bgBrand: Color
        val bgElevated: Color
        val bgElevatedInverse: Color
        val bgSubtle: Color
        val bgInfo: Color
        val bgPositive: Color
        val bgInfoSubtle: Color
        val bgElevatedHigh: Color
        val bgAlwaysLightLow: Color
        val bgAlwaysLightMedium: Color
        val bgAlwaysLightHigh: Color
        val bgAlwaysDarkLow: Color
        val bgAlwaysDarkMedium: Color
        val bgAlwaysDarkHigh: Color
    }

    /**
     * Holds twenty-eight content colors. Names ending in OnColor and AlwaysOnColor are distinct
     * members, for example contentInfoOnColor and contentInfoAlwaysOnColor, so each one needs its
     * own value.
     */
    interface ContentColors {
        val contentOnBrandLow: Color
        val contentBrand: Color
        val contentCaution: Color
        val contentInfo: Color
        val contentTertiary: Color
        val contentAlwaysLight: Color
        val contentSecondary: Color
        val contentPrimaryInverse: Color
        val contentPositive: Color
        val contentTertiaryInverse: Color
        val contentAlwaysDark: Color
        val contentNeutral: Color
        val contentBrandInverse: Color
        val contentSecondaryInverse: Color
        val contentCritical: Color
        val contentOnBrandHigh: Color
        val contentPrimary: Color
        val contentCriticalOnColor: Color
        val contentCautionOnColor: Color
        val contentInfoOnColor: Color
        val contentPositiveOnColor: Color
        val contentNeutralOnColor: Color
        val contentBrandHigh: Color
        val contentInfoAlwaysOnColor: Color
        val contentNeutralAlwaysOnColor: Color
        val contentPositiveAlwaysOnColor: Color
        val contentCautionAlwaysOnColor: Color
        val contentCriticalAlwaysOnColor: Color
    }

    /**
     * Holds twenty-nine border colors. Several come in pairs with an Inverse twin, such as
     * borderBrand and borderBrandInverse or borderNeutralHigh and borderNeutralHighInverse, and
     * each twin is a separate member that needs its own value.
     */
    interface BorderColors {
        val borderBrandInverse: Color
        val borderSelectedInverse: Color
        val borderNeutralMediumInverse: Color
        val borderNeutralLowInverse: Color
        val borderAlwaysDark: Color
        val borderPositiveSubtle: Color
        val borderInfoSubtle: Color
        val borderCautionSubtle: Color
        val borderCriticalSubtle: Color
        val borderPositive: Color
        val borderInfo: Color
        val borderCaution: Color
        val borderOnBrandMedium: Color
        val borderBrand: Color
        val borderSelected: Color
        val borderOnBrandLow: Color
        val borderOnBrandHigh: Color
        val borderCritical: Color
        val borderNeutralLow: Color
        val borderNeutralMedium: Color
        val borderAlwaysLight: Color
        val borderNeutralHigh: Color
        val borderNeutralHighInverse: Color
        val borderAlwaysLightLow: Color
        val borderAlwaysLightMedium: Color
        val borderAlwaysLightHigh: Color
        val borderAlwaysDarkLow: Color
        val borderAlwaysDarkMedium: Color
        val borderAlwaysDarkHigh: Color
    }

    /**
     * Holds thirty-nine colors, all named with a bg prefix. They live in their own group, so an
     * implementation supplies them through the interaction property rather than through
     * background, even where the stem matches a background member.
     */
    interface InteractionColors {
        val bgNeutralSubtleInteractive: Color
        val bgPositiveSubtleInteractive: Color
        val bgInfoSubtleInteractive: Color
        val bgNeutralInteractive: Color
        val bgBrandHighInteractive: Color
        val bgDefaultInteractive: Color
        val bgCautionInteractive: Color
        val bgPositiveInteractive: Color
        val bgSubtleInteractive: Color
        val bgInfoInteractive: Color
        val bgCautionSubtleInteractive: Color
        val bgCriticalInteractive: Color
        val bgBrandInteractive: Color
        val bgElevatedInteractive: Color
        val bgCriticalSubtleInteractive: Color
        val bgDefaultPressed: Color
        val bgSubtlePressed: Color
        val bgElevatedPressed: Color
        val bgBrandPressed: Color
        val bgBrandHighPressed: Color
        val bgCriticalPressed: Color
        val bgCautionPressed: Color
        val bgInfoPressed: Color
        val bgPositivePressed: Color
        val bgNeutralPressed: Color
        val bgCriticalSubtlePressed: Color
        val bgCautionSubtlePressed: Color
        val bgInfoSubtlePressed: Color
        val bgPositiveSubtlePressed: Color
        val bgNeutralSubtlePressed: Color
        val bgElevatedHighInteractive: Color
        val bgBrandElevatedInteractive: Color
        val bgBrandElevatedPressed: Color
        val bgAlwaysLightLowInteractive: Color
        val bgAlwaysLightMediumInteractive: Color
        val bgAlwaysLightHighInteractive: Color
        val bgAlwaysDarkHighInteractive: Color
        val bgAlwaysDarkLowInteractive: Color
        val bgAlwaysDarkMediumInteractive: Color
    }

    /**
     * Holds eight colors in four pairs of bg and contentOn members keyed by the same suffix:
     * Instant, BusinessDays, Everyday and Scheduled. Keep the two lists in step when adding or
     * renaming a suffix.
     */
    interface ScopedColors {
        val bgSettlementInstant: Color
        val bgSettlementBusinessDays: Color
        val bgSettlementEveryday: Color
        val bgSettlementScheduled: Color
        val contentOnSettlementInstant: Color
        val contentOnSettlementBusinessDays: Color
        val contentOnSettlementEveryday: Color
        val contentOnSettlementScheduled: Color
    }

    /**
     * Holds a single member, shadowDefault, which callers reach as shadow.shadowDefault.
     */
    interface ShadowColors {
        val shadowDefault: Color
    }
}
