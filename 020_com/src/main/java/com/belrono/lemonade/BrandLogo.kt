/*
 * A payment brand logo, in its dark-theme drawable when the current colours are dark.
 */
package com.belrono.lemonade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeBrandLogos

/**
 * Draws a square image size.dp on each side; a null contentDescription leaves the image without an
 * accessibility label.
 */
@Composable
fun LemonadeUi.BrandLogo(
    asset: LemonadeBrandLogos,
    contentDescription: String?,
    size: LemonadeAssetSize,
    modifier: Modifier = Modifier,
) {
    // The theme is read on each recomposition, so switching between light and dark colours swaps
    // the drawable.
    val resource = if (LemonadeTheme.colors.isDark) asset.darkDrawableResource else asset.drawableResource
    Image(
        painter = rememberAssetPainter(resource),
        contentDescription = contentDescription,
        modifier = modifier.size(size.dp),
    )
}
