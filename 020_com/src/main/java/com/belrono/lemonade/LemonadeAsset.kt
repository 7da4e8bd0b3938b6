/*
 * Routes a generic asset to the renderer for its concrete kind: icons go to Icon, brand logos to
 * BrandLogo and country flags to CountryFlag, each with the same size and modifier.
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
public fun LemonadeUi.Asset(
    asset: LemonadeAsset,
    size: LemonadeAssetSize,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // Only icons receive the tint. Logos and flags fall back to asset.name when no
    // contentDescription is passed, while icons forward a null description unchanged.
    when (asset) {
        is LemonadeIcons -> Icon(
            icon = asset,
            contentDescription = contentDescription,
            size = size,
            tint = tint,
            modifier = modifier,
        )

        is LemonadeBrandLogos -> BrandLogo(
            asset = asset,
            contentDescription = contentDescription ?: asset.name,
            size = size,
            modifier = modifier,
        )

        is LemonadeCountryFlags -> CountryFlag(
            asset = asset,
            contentDescription = contentDescription ?: asset.name,
            size = size,
            modifier = modifier,
        )
    }
}
