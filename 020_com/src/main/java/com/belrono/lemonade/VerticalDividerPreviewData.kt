package com.belrono.lemonade

import com.belrono.lemonade.core.DividerVariant

/**
 * Data holder for a single [VerticalDividerPreviewProvider] entry.
 *
 * @property variant The [DividerVariant] to preview.
 */
internal data class VerticalDividerPreviewData(
    val variant: DividerVariant,
)
