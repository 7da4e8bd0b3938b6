/*
 * Enumerates text field preview states from five true/false flags, giving 2^5 = 32
 * TextFieldPreviewData entries that are built once when the provider is created and exposed as a
 * sequence.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class TextFieldPreviewProvider : PreviewParameterProvider<TextFieldPreviewData> {
    private fun buildAllVariants() = buildList {
        // hasOuterContent is the outermost loop, so entries 1 to 16 have outer content and entries
        // 17 to 32 do not; hasTrailingIcon is the innermost and alternates on every entry.
        listOf(true, false).forEach { hasOuterContent ->
            listOf(true, false).forEach { enabled ->
                listOf(true, false).forEach { isError ->
                    listOf(true, false).forEach { hasLeadingIcon ->
                        listOf(true, false).forEach { hasTrailingIcon ->
                            add(
                                TextFieldPreviewData(
                                    enabled = enabled,
                                    isError = isError,
                                    hasLeadingIcon = hasLeadingIcon,
                                    hasTrailingIcon = hasTrailingIcon,
                                    hasOuterContent = hasOuterContent,
                                    leadingIconRes = null,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }.asSequence()

    override val values = buildAllVariants()
}
