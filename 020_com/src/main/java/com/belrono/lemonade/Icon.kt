/*
 * An icon of the Lemonade set, drawn from its vector drawable at the size of a LemonadeAssetSize
 * and tinted (Color.Unspecified draws the drawable's own colours).
 */
package com.belrono.lemonade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons

/** Edge length of an asset (icon, logo, flag) of each size. */
internal val LemonadeAssetSize.dp: Dp
    get() = when (this) {
        LemonadeAssetSize.XSmall -> 12.dp
        LemonadeAssetSize.Small -> 16.dp
        LemonadeAssetSize.Medium -> 24.dp
        LemonadeAssetSize.Large -> 32.dp
        LemonadeAssetSize.XLarge -> 40.dp
        LemonadeAssetSize.XXLarge -> 48.dp
        LemonadeAssetSize.XXXLarge -> 56.dp
        LemonadeAssetSize.XXXXLarge -> 64.dp
    }

@Composable
fun LemonadeUi.Icon(
    icon: LemonadeIcons,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    size: LemonadeAssetSize = LemonadeAssetSize.Medium,
    tint: Color = LemonadeTheme.colors.content.contentPrimary,
) {
    Image(
        painter = rememberAssetPainter(icon.drawableResource),
        contentDescription = contentDescription,
        modifier = modifier.size(size.dp),
        colorFilter = if (tint.isSpecified) ColorFilter.tint(tint) else null,
    )
}
