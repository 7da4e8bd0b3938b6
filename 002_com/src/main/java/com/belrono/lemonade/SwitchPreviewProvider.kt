/*
 * Feeds Compose previews every switch state: four nested true/false loops build 16
 * SwitchPreviewData entries once, when the provider is constructed, and expose them as a sequence.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class SwitchPreviewProvider : PreviewParameterProvider<SwitchPreviewData> {
    private fun buildAllVariants() = buildList {
        // isChecked varies slowest and hasSupportText fastest, so the first entry is checked and
        // enabled with both texts, and the sixteenth is unchecked and disabled with a null label
        // and null support text.
        listOf(true, false).forEach { isChecked ->
            listOf(true, false).forEach { enabled ->
                listOf(true, false).forEach { hasLabel ->
                    listOf(true, false).forEach { hasSupportText ->
                        add(
                            SwitchPreviewData(
                                isChecked = isChecked,
                                label = if (hasLabel) "Label" else null,
                                supportText = if (hasSupportText) "Support Text" else null,
                                enabled = enabled,
                            ),
                        )
                    }
                }
            }
        }
    }.asSequence()

    override val values = buildAllVariants()
}
