/*
 * Picks the radio button's ring and dot colors from its enabled and selected flags and returns
 * them as Compose State. Changes are animated over 100 ms while the button is enabled and applied
 * at once when it is disabled. Both methods use the same order: the disabled state wins over
 * selection, and only the enabled, selected case differs between ring and dot. Equality is based
 * on the four colors.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultRadioButtonColors constructor(
    private val selectedColor: Color,
    private val selectedColorDot: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
) : RadioButtonColors {
    @Composable
    override fun radioColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        // A disabled button gets disabledColor even when selected, because the enabled check comes
        // first.
        val radio = when {
            !enabled -> disabledColor
            !selected -> unselectedColor
            else -> selectedColor
        }
        // While enabled, a selection change fades between colors over 100 ms. When disabled,
        // rememberUpdatedState returns the target color at once, with no animation.
        return if (enabled) {
            animateColorAsState(
                targetValue = radio,
                animationSpec = tween(durationMillis = 100),
                label = ""
            )
        } else {
            rememberUpdatedState(radio)
        }
    }

    @Composable
    override fun dotColor(
        enabled: Boolean,
        selected: Boolean
    ) : State<Color> {
        // This matches radioColor except that the enabled, selected case uses selectedColorDot.
        val dot = when {
            !enabled -> disabledColor
            !selected -> unselectedColor
            else -> selectedColorDot
        }
        return if (enabled) {
            animateColorAsState(
                targetValue = dot,
                animationSpec = tween(durationMillis = 100),
                label = ""
            )
        } else {
            rememberUpdatedState(dot)
        }
    }

    /**
     * Two instances are equal when all four colors match, which keeps remember keys and
     * recomposition checks value-based.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DefaultRadioButtonColors

        if (selectedColor != other.selectedColor) return false
        if (selectedColorDot != other.selectedColorDot) return false
        if (unselectedColor != other.unselectedColor) return false
        if (disabledColor != other.disabledColor) return false

        return true
    }

    /**
     * The hash is built from the same four colors as equals in a 31-multiplier chain, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedColor.hashCode()
        result = 31 * result + selectedColorDot.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        return result
    }
}
