/*
 * Supplies one preview entry for each DividerVariant, in the enum's declaration order.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.DividerVariant

/**
 * Preview parameter provider for [VerticalDivider] — enumerates all [DividerVariant] values.
 */
internal class VerticalDividerPreviewProvider : PreviewParameterProvider<VerticalDividerPreviewData> {

    /**
     * Built once when the provider is created.
     */
    override val values: Sequence<VerticalDividerPreviewData> = buildAllVariants()

    /**
     * Builds the entries eagerly as a list, then exposes it as a sequence.
     */
    private fun buildAllVariants(): Sequence<VerticalDividerPreviewData> =
        DividerVariant.entries.map { VerticalDividerPreviewData(it) }.asSequence()
}
