/*
 * Provides tag previews for every TagVoice, once with an icon and once without, giving twice as
 * many entries as TagVoice has.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.TagVoice

private class TagPreviewProvider : PreviewParameterProvider<TagPreviewData> {
    private fun buildAllVariants() = buildList {
        // All the variants with an icon come first, then the same voices again without it.
        listOf(true, false).forEach { hasIcon ->
            TagVoice.entries.forEach { voice ->
                add(
                    TagPreviewData(
                        voice = voice,
                        hasIcon = hasIcon,
                    ),
                )
            }
        }
    }.asSequence()

    override val values = buildAllVariants()
}
