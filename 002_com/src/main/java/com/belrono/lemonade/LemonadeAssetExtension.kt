/*
 * Resolves any LemonadeAsset to its drawable by delegating to its subtype's own drawableResource.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeAsset
import com.belrono.lemonade.core.LemonadeBrandLogos
import com.belrono.lemonade.core.LemonadeCountryFlags
import com.belrono.lemonade.core.LemonadeIcons
import org.jetbrains.compose.resources.DrawableResource

/**
 * Smart casts pick the subtype's property, so this does not recurse, and the exhaustive when must
 * gain a branch for each new asset kind.
 */
val LemonadeAsset.drawableResource: DrawableResource
    get() = when (this) {
        is LemonadeIcons -> this.drawableResource
        is LemonadeBrandLogos -> this.drawableResource
        is LemonadeCountryFlags -> this.drawableResource
    }
