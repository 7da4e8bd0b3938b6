/*
 * Supplies Compose previews with one vertical divider preview item for each DividerVariant entry.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.DividerVariant

private class VerticalDividerPreviewProvider : PreviewParameterProvider<VerticalDividerPreviewData> {

    /**
     * Built once when the provider is created, in enum declaration order, so a new variant gets a
     * preview with no further change.
     */
    override val values: Sequence<VerticalDividerPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<VerticalDividerPreviewData> =
        DividerVariant.entries
            .map { variant -> VerticalDividerPreviewData(variant = variant) }
            .asSequence()
}
