/*
 * Draws any LemonadeAsset by dispatching on its concrete kind to Icon, BrandLogo or CountryFlag,
 * passing size and modifier through unchanged.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belrono.lemonade.core.LemonadeAsset
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeBrandLogos
import com.belrono.lemonade.core.LemonadeCountryFlags
import com.belrono.lemonade.core.LemonadeIcons

@Composable
fun LemonadeUi.Asset(
    asset: LemonadeAsset,
    size: LemonadeAssetSize,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // Only icons receive tint, so a tint given with a logo or flag is ignored. A null
    // contentDescription stays null for icons, while logos and flags fall back to the asset's
    // name.
    when (asset) {
        is LemonadeIcons -> Icon(
            icon = asset,
            contentDescription = contentDescription,
            size = size,
            tint = tint,
            modifier = modifier,
        )

        is LemonadeBrandLogos -> BrandLogo(
            logo = asset,
            contentDescription = contentDescription ?: asset.name,
            size = size,
            modifier = modifier,
        )

        is LemonadeCountryFlags -> CountryFlag(
            flag = asset,
            contentDescription = contentDescription ?: asset.name,
            size = size,
            modifier = modifier,
        )
    }
}
