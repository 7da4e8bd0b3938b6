/*
 * The semantic colour contract the light and dark themes implement (LemonadeLightTheme,
 * LemonadeDarkTheme): one group per role family, each member a role the themes override.
 * Colours outside these groups (scoped settlement colours, the extra steps the themes declare
 * without override) are not part of the contract.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

/**
 * Declares the colour roles a theme must supply, as read-only properties in one group per role
 * family plus the isDark flag. LemonadeExpressiveTheme provides an implementation through
 * LocalColors, which falls back to LemonadeLightTheme, and components read single roles from it,
 * as Icon reads content.contentPrimary for its default tint. Since every group member is abstract,
 * adding a role here forces each implementing theme to define it before it compiles.
 */
public interface LemonadeSemanticColors {
    /**
     * LemonadeExpressiveTheme reads this flag to provide LemonadeDarkThemedColors when true and
     * LemonadeLightThemedColors when false, so it has to agree with the colours the scheme
     * returns.
     */
    public val isDark: Boolean
    public val background: BackgroundColors
    public val border: BorderColors
    public val content: ContentColors
    public val interaction: InteractionColors
    public val shadow: ShadowColors

    /**
     * Members with an Inverse suffix are separate roles from their plain counterparts, each given
     * its own value by the theme.
     */
    public interface BackgroundColors {
        public val bgBrand: Color
        public val bgBrandElevated: Color
        public val bgBrandHigh: Color
        public val bgBrandSubtle: Color
        public val bgAlwaysDark: Color
        public val bgAlwaysLight: Color
        public val bgAlwaysLightMedium: Color
        public val bgDefaultInverse: Color
        public val bgSubtleInverse: Color
        public val bgCautionSubtle: Color
        public val bgCritical: Color
        public val bgCriticalSubtle: Color
        public val bgFeaturedSubtle: Color
        public val bgInfoSubtle: Color
        public val bgNeutral: Color
        public val bgNeutralSubtle: Color
        public val bgPositive: Color
        public val bgPositiveSubtle: Color
        public val bgDefault: Color
        public val bgElevated: Color
        public val bgElevatedHigh: Color
        public val bgSubtle: Color
    }

    /**
     * The Subtle members pair with the Subtle backgrounds of the same family, such as
     * borderCriticalSubtle with bgCriticalSubtle, but nothing enforces that pairing.
     */
    public interface BorderColors {
        public val borderBrand: Color
        public val borderOnBrandLow: Color
        public val borderNeutralMediumInverse: Color
        public val borderCautionSubtle: Color
        public val borderCritical: Color
        public val borderCriticalSubtle: Color
        public val borderFeaturedSubtle: Color
        public val borderInfoSubtle: Color
        public val borderPositive: Color
        public val borderPositiveSubtle: Color
        public val borderNeutralHigh: Color
        public val borderNeutralLow: Color
        public val borderNeutralMedium: Color
        public val borderSelected: Color
    }

    /**
     * OnColor and OnBrand members are roles for content drawn over coloured or brand backgrounds,
     * kept apart from the plain content roles.
     */
    public interface ContentColors {
        public val contentBrand: Color
        public val contentBrandHigh: Color
        public val contentOnBrandHigh: Color
        public val contentOnBrandLow: Color
        public val contentAlwaysDark: Color
        public val contentAlwaysLight: Color
        public val contentInfoAlwaysOnColor: Color
        public val contentBrandInverse: Color
        public val contentPrimaryInverse: Color
        public val contentSecondaryInverse: Color
        public val contentTertiaryInverse: Color
        public val contentCautionOnColor: Color
        public val contentCriticalOnColor: Color
        public val contentInfoOnColor: Color
        public val contentNeutralOnColor: Color
        public val contentPositiveOnColor: Color
        public val contentCaution: Color
        public val contentCritical: Color
        public val contentFeatured: Color
        public val contentInfo: Color
        public val contentNeutral: Color
        public val contentPositive: Color
        public val contentPrimary: Color
        public val contentSecondary: Color
        public val contentTertiary: Color
    }

    /**
     * Each member takes a BackgroundColors role name with an Interactive or Pressed suffix. There
     * are 11 Interactive roles but only 9 Pressed ones, because bgAlwaysLightMedium and
     * bgBrandElevated have no Pressed role.
     */
    public interface InteractionColors {
        public val bgAlwaysLightMediumInteractive: Color
        public val bgBrandElevatedInteractive: Color
        public val bgBrandHighInteractive: Color
        public val bgBrandInteractive: Color
        public val bgCriticalInteractive: Color
        public val bgCriticalSubtleInteractive: Color
        public val bgDefaultInteractive: Color
        public val bgElevatedInteractive: Color
        public val bgNeutralInteractive: Color
        public val bgNeutralSubtleInteractive: Color
        public val bgSubtleInteractive: Color
        public val bgBrandHighPressed: Color
        public val bgBrandPressed: Color
        public val bgCriticalPressed: Color
        public val bgCriticalSubtlePressed: Color
        public val bgDefaultPressed: Color
        public val bgElevatedPressed: Color
        public val bgNeutralPressed: Color
        public val bgNeutralSubtlePressed: Color
        public val bgSubtlePressed: Color
    }

    /**
     * Declares no members and is not a property of the contract, so an implementation need not
     * supply any scoped colour.
     */
    public interface ScopedColors

    /**
     * The only shadow role; theme shadows take their colour from this single value.
     */
    public interface ShadowColors {
        public val shadowDefault: Color
    }
}
