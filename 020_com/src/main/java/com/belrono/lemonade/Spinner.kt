/*
 * Indeterminate circular progress indicator at the size of a LemonadeAssetSize.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belrono.lemonade.core.LemonadeAssetSize

@Composable
fun LemonadeUi.Spinner(
    size: LemonadeAssetSize = LemonadeAssetSize.Medium,
    color: Color = LemonadeTheme.colors.content.contentPrimary,
    modifier: Modifier = Modifier,
) {
    // Diameter and stroke both come from size.dp, and the stroke is one eighth of the diameter. A
    // 40 dp asset would get a 5 dp ring, so the ring keeps the same proportions at every size.
    CircularProgressIndicator(
        modifier = modifier.size(size.dp),
        color = color,
        strokeWidth = size.dp / 8,
    )
}
