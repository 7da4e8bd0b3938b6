/*
 * Supplies the button preview with every variant and type at each size, plus a disabled, a
 * loading and an icon case.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeButtonSize
import com.belrono.lemonade.core.LemonadeButtonType
import com.belrono.lemonade.core.LemonadeButtonVariant

/**
 * The defaults describe an enabled, idle Primary Solid Large button with no icons, so each case
 * sets only what differs.
 */
internal data class ButtonPreviewData(
    val leadingIcon: Boolean = false,
    val trailingIcon: Boolean = false,
    val variant: LemonadeButtonVariant = LemonadeButtonVariant.Primary,
    val type: LemonadeButtonType = LemonadeButtonType.Solid,
    val size: LemonadeButtonSize = LemonadeButtonSize.Large,
    val enabled: Boolean = true,
    val loading: Boolean = false,
)

internal class ButtonPreviewProvider : PreviewParameterProvider<ButtonPreviewData> {
    /**
     * The sequence is built lazily as it is iterated. The nested loops yield every variant, type
     * and size combination first: for example, 2 variants, 3 types and 4 sizes would give 24
     * cases.
     */
    override val values: Sequence<ButtonPreviewData> = sequence {
        for (variant in LemonadeButtonVariant.entries) {
            for (type in LemonadeButtonType.entries) {
                for (size in LemonadeButtonSize.entries) yield(ButtonPreviewData(variant = variant, type = type, size = size))
            }
        }
        // The last three cases stay Primary Solid Large and change only enabled, loading, or both
        // icon flags.
        yield(ButtonPreviewData(enabled = false))
        yield(ButtonPreviewData(loading = true))
        yield(ButtonPreviewData(leadingIcon = true, trailingIcon = true))
    }
}
