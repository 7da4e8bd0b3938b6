/*
 * A coloured circle or rounded square holding one icon or a short text. The voice picks the
 * subtle background and the content colour of its role.
 */
package com.belrono.lemonade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerShape
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice

@Composable
fun LemonadeUi.SymbolContainer(
    icon: LemonadeIcons? = null,
    text: String? = null,
    contentDescription: String? = null,
    voice: SymbolContainerVoice = SymbolContainerVoice.Neutral,
    size: SymbolContainerSize = SymbolContainerSize.Medium,
    shape: SymbolContainerShape = SymbolContainerShape.Circle,
    modifier: Modifier = Modifier,
) {
    val colors = LemonadeTheme.colors
    // Each voice pairs a background with the content colour of the same role, and Warning reads
    // the caution tokens. NeutralOnColor uses the always-light pair instead of a subtle one. The
    // when has no else, so a new SymbolContainerVoice constant must get a pair here before the
    // code compiles.
    val (background: Color, content: Color) = when (voice) {
        SymbolContainerVoice.Neutral -> colors.background.bgNeutralSubtle to colors.content.contentPrimary
        SymbolContainerVoice.Critical -> colors.background.bgCriticalSubtle to colors.content.contentCritical
        SymbolContainerVoice.Warning -> colors.background.bgCautionSubtle to colors.content.contentCaution
        SymbolContainerVoice.Info -> colors.background.bgInfoSubtle to colors.content.contentInfo
        SymbolContainerVoice.Positive -> colors.background.bgPositiveSubtle to colors.content.contentPositive
        SymbolContainerVoice.NeutralOnColor -> colors.background.bgAlwaysLightMedium to colors.content.contentAlwaysLight
        SymbolContainerVoice.Featured -> colors.background.bgFeaturedSubtle to colors.content.contentFeatured
    }
    // Box size and icon size step together. Medium gives a 40 dp box with a Medium icon, and
    // XXLarge gives an 80 dp box with an XXLarge icon.
    val (containerSize, assetSize) = when (size) {
        SymbolContainerSize.XSmall -> 24.dp to LemonadeAssetSize.XSmall
        SymbolContainerSize.Small -> 32.dp to LemonadeAssetSize.Small
        SymbolContainerSize.Medium -> 40.dp to LemonadeAssetSize.Medium
        SymbolContainerSize.Large -> 48.dp to LemonadeAssetSize.Large
        SymbolContainerSize.XLarge -> 64.dp to LemonadeAssetSize.XLarge
        SymbolContainerSize.XXLarge -> 80.dp to LemonadeAssetSize.XXLarge
    }
    // Rounded takes radius400 from the theme's shapes rather than a fixed radius, so it follows
    // whatever shapes the current theme supplies.
    val containerShape = when (shape) {
        SymbolContainerShape.Circle -> CircleShape
        SymbolContainerShape.Rounded -> LemonadeTheme.shapes.radius400
    }
    // Clip comes before background, so the fill is cut to the circle or rounded square. The single
    // child is centred in the box.
    Box(
        modifier = modifier.size(containerSize).clip(containerShape).background(background),
        contentAlignment = Alignment.Center,
    ) {
        // An icon wins when both icon and text are passed, and with neither the container draws
        // only its background. Icon and Text resolve to the LemonadeUi components through this
        // function's receiver. The text is held to one line in the semibold small body style, and
        // contentDescription is only passed to the icon.
        if (icon != null) {
            Icon(icon = icon, contentDescription = contentDescription, size = assetSize, tint = content)
        } else if (text != null) {
            Text(text = text, style = LemonadeTheme.typography.bodySmallSemiBold, color = content, maxLines = 1)
        }
    }
}
