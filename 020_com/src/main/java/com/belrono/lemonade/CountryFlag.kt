/*
 * A country flag clipped to a circle, drawn from the library's flag drawable of that entry.
 */
package com.belrono.lemonade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeCountryFlags
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Built once, on the first flag lookup, by filling one map from both collectors; every later
 * lookup only reads it.
 */
@OptIn(InternalResourceApi::class)
private val flagResources: Map<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().also {
        _collectCommonMainDrawable2Resources(it)
        // This runs second, so for any key that both collectors put, this chunk's value is the one
        // kept.
        _collectCommonMainDrawable6Resources(it)
    }
}

/** The flag's accessor, found by its name: ACAscensionIsland -> gen_AC_ascension_island. */
internal val LemonadeCountryFlags.drawableResource: DrawableResource
    get() {
        // drop(2) removes the two-letter prefix, the lookahead split cuts before each capital, and
        // the filter drops empty pieces, such as the one from a cut at index 0.
        val words = name.drop(2).split(Regex("(?=[A-Z])")).filter { it.isNotEmpty() }
        // getValue throws NoSuchElementException when no collector put the key; a name of only two
        // letters, for example, builds a key that ends in a bare underscore.
        return flagResources.getValue("gen_${name.take(2)}_" + words.joinToString("_") { it.lowercase() })
    }

@Composable
fun LemonadeUi.CountryFlag(
    asset: LemonadeCountryFlags,
    contentDescription: String?,
    size: LemonadeAssetSize,
    modifier: Modifier = Modifier,
) {
    // size is applied before clip, so the square image is cut to a circle size.dp across.
    Image(
        painter = rememberAssetPainter(asset.drawableResource),
        contentDescription = contentDescription,
        modifier = modifier.size(size.dp).clip(CircleShape),
    )
}
