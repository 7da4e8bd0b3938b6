/*
 * Renders the design-system button as a Compose row: both public `Button` overloads resolve a
 * `LemonadeButtonColors` from variant and type, adjust it for disabled state, build the inner
 * content (spinner or label, plus icons or slots), and hand everything to `CoreButton`.
 * `CoreButton` owns layout, clipping, click handling, press animation and disabled dimming. Sizing
 * comes from the `contentData` extension, which reads spacing, size, shape and typography tokens
 * from composition locals, so it must be read during composition. The same `interactionSource` is
 * both passed to `clickable` and observed for press state, so the press background tracks real
 * touches.
 */
package com.belrono.lemonade

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.belrono.lemonade.core.LemonadeButtonSize
import com.belrono.lemonade.core.LemonadeButtonType
import com.belrono.lemonade.core.LemonadeButtonVariant
import com.belrono.lemonade.core.LemonadeIcons

/**
 * Lemonade button composable.
 *
 * Variants for [type]:
 * - [LemonadeButtonType.Solid]: High emphasis button with solid background fill and
 * optional leading/trailing icon.
 * - [LemonadeButtonType.Subtle]: Medium emphasis fill style with a containing background
 * behind the label (and optional leading/trailing icon).
 * - [LemonadeButtonType.Ghost]: Low emphasis text-like button with no background fill, but
 * media icons may be used.
 *
 * @param label Text label for the button.
 * @param onClick Callback triggered on tap.
 * @param modifier Modifier for the layout wrapper.
 * @param leadingIcon Optional leading icon.
 * @param trailingIcon Optional trailing icon.
 * @param variant Color variant (`Primary`, `Neutral`, etc.).
 * @param type Visual type (`Solid`, `Subtle`, `Ghost`).
 * @param size Size token preset.
 * @param enabled Enabled state for interaction.
 * @param loading Indicates loading state with spinner.
 */
@Composable
fun LemonadeUi.Button(
    label: String,
    onClick: () -> Unit,
    leadingIcon: LemonadeIcons? = null,
    trailingIcon: LemonadeIcons? = null,
    variant: LemonadeButtonVariant = LemonadeButtonVariant.Primary,
    type: LemonadeButtonType = LemonadeButtonType.Solid,
    size: LemonadeButtonSize = LemonadeButtonSize.Large,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A button counts as disabled for colour purposes when it is either not enabled or loading, so
    // a loading Secondary Solid button also gets the lighter fill.
    val colors = resolveButtonColors(variant, type)
        .adjustedForDisabledFill(!enabled || loading, variant, type)

    // Icons go inside `contentSlot` rather than the leading or trailing slots, so they share the
    // inner row's padding and centring with the label and are hidden along with it while loading.
    CoreButton(
        contentSlot = {
            if (loading) {
                // While loading, the spinner replaces the label and both icons entirely; the
                // button keeps its size tokens, so its height stays fixed.
                Spinner(
                    color = colors.contentColor,
                )
            } else {
                // Icons use `contentDescription = null` because the label already describes the
                // button, and they take `contentColor` so they match the text.
                leadingIcon?.let {
                    Icon(
                        icon = it,
                        contentDescription = null,
                        tint = colors.contentColor,
                    )
                }

                // Single line with ellipsis keeps the label inside the button's required height;
                // `labelPadding` adds space between the label and any icons on either side.
                Text(
                    text = label,
                    style = size.contentData.textStyle,
                    textAlign = TextAlign.Center,
                    color = colors.contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(horizontal = size.contentData.labelPadding),
                )

                trailingIcon?.let {
                    Icon(
                        icon = it,
                        contentDescription = null,
                        tint = colors.contentColor,
                    )
                }
            }
        },
        leadingSlot = null,
        trailingSlot = null,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        size = size,
        expandContents = false,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
    )
}

/**
 * Custom button variant with customizable leading and trailing slots.
 *
 * Slots receive the row scope and the resolved colors so icons or custom
 * content can inherit the correct tint and state. The [expandContents] flag lets callers stretch the
 * inner content row when trailing slots render toward the sides.
 */
@Composable
fun LemonadeUi.Button(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: LemonadeButtonVariant = LemonadeButtonVariant.Primary,
    type: LemonadeButtonType = LemonadeButtonType.Solid,
    size: LemonadeButtonSize = LemonadeButtonSize.Large,
    leadingSlot: (@Composable RowScope.(LemonadeButtonColors) -> Unit)? = null,
    trailingSlot: (@Composable RowScope.(LemonadeButtonColors) -> Unit)? = null,
    expandContents: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Same colour resolution as the icon overload; the resolved colours are also passed to the
    // slots so custom slot content can tint itself to match.
    val colors = resolveButtonColors(variant, type)
        .adjustedForDisabledFill(!enabled || loading, variant, type)

    // The label goes in the padded, centred inner row, while the slots are placed outside it by
    // `CoreButton`, directly against the button's edges.
    CoreButton(
        contentSlot = {
            if (loading) {
                Spinner(
                    color = colors.contentColor,
                )
            } else {
                // With no icons here, only the label or the spinner ever occupies the inner
                // content row.
                Text(
                    text = label,
                    style = size.contentData.textStyle,
                    textAlign = TextAlign.Center,
                    color = colors.contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = size.contentData.labelPadding),
                )
            }
        },
        leadingSlot = leadingSlot.takeIf { !loading },
        trailingSlot = trailingSlot.takeIf { !loading },
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        size = size,
        expandContents = expandContents,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
    )
}

private val LemonadeButtonSize.contentData: LemonadeButtonContentData
    @Composable
    get() = when (this) {
        // Every preset uses `size1600` for `requiredHeight`, so buttons share one height; presets
        // differ only in padding, minimum width, corner radius and text style.
        LemonadeButtonSize.XSmall -> LemonadeButtonContentData(
            horizontalPadding = localSpaces.current.spacing100,
            labelPadding = localSpaces.current.spacing200,
            verticalPadding = localSpaces.current.spacing100,
            minWidth = localSizes.current.size800,
            requiredHeight = localSizes.current.size1600,
            shape = localShapes.current.radius250,
            textStyle = localTypographies.current.bodySmallSemiBold,
        )

        LemonadeButtonSize.Small -> LemonadeButtonContentData(
            horizontalPadding = localSpaces.current.spacing200,
            labelPadding = localSpaces.current.spacing300,
            verticalPadding = localSpaces.current.spacing200,
            minWidth = localSizes.current.size1000,
            requiredHeight = localSizes.current.size1600,
            shape = localShapes.current.radius300,
            textStyle = localTypographies.current.bodySmallSemiBold,
        )

        LemonadeButtonSize.Medium -> LemonadeButtonContentData(
            horizontalPadding = localSpaces.current.spacing300,
            labelPadding = localSpaces.current.spacing400,
            verticalPadding = localSpaces.current.spacing200,
            minWidth = localSizes.current.size1200,
            requiredHeight = localSizes.current.size1600,
            shape = localShapes.current.radius350,
            textStyle = localTypographies.current.bodyMediumSemiBold,
        )

        // Large matches Medium in padding and text style, differing only in the larger minimum
        // width and corner radius.
        LemonadeButtonSize.Large -> LemonadeButtonContentData(
            horizontalPadding = localSpaces.current.spacing300,
            labelPadding = localSpaces.current.spacing400,
            verticalPadding = localSpaces.current.spacing200,
            minWidth = localSizes.current.size1400,
            requiredHeight = localSizes.current.size1600,
            shape = localShapes.current.radius400,
            textStyle = localTypographies.current.bodyMediumSemiBold,
        )
    }

/**
 * Dispatches on variant first; four variants then branch on type, while OnBrand and OnColor ignore
 * it.
 */
@Composable
private fun resolveButtonColors(
    variant: LemonadeButtonVariant,
    type: LemonadeButtonType,
): LemonadeButtonColors {
    return when (variant) {
        LemonadeButtonVariant.Primary -> resolvePrimaryButtonColors(type)
        LemonadeButtonVariant.Secondary -> resolveSecondaryButtonColors(type)
        LemonadeButtonVariant.Neutral -> resolveNeutralButtonColors(type)
        LemonadeButtonVariant.Critical -> resolveCriticalButtonColors(type)
        // OnBrand and OnColor return one fixed colour set, so Solid, Subtle and Ghost look
        // identical for these variants.
        LemonadeButtonVariant.OnBrand -> resolveOnBrandButtonColors()
        LemonadeButtonVariant.OnColor -> resolveOnColorButtonColors()
    }
}

/**
 * Only the Secondary Solid combination is altered; every other variant and type pair, and any
 * enabled button, returns the receiver unchanged.
 */
@Composable
private fun LemonadeButtonColors.adjustedForDisabledFill(
    isDisabled: Boolean,
    variant: LemonadeButtonVariant,
    type: LemonadeButtonType,
): LemonadeButtonColors {
    val shouldUseLighterFill = isDisabled &&
        variant == LemonadeButtonVariant.Secondary &&
        type == LemonadeButtonType.Solid

    // Returning `this` avoids allocating a copy in the common case.
    if (!shouldUseLighterFill) return this

    val opacities = localOpacities.current
    // Compensates for the disabled alpha applied to the whole button, so the fill ends up at opacity40
    val adjustedFillAlpha = (opacities.base.opacity40 / opacities.state.opacityDisabled)

    // Only the resting fill is changed; the pressed colour and the content colour stay as
    // resolved.
    return copy(
        solidBackgroundColor = solidBackgroundColor.copy(
            alpha = solidBackgroundColor.alpha * adjustedFillAlpha,
        ),
    )
}

/**
 * Each resolver reads `localColors.current`, so it must run during composition; the result
 * reflects the current theme.
 */
@Composable
private fun resolvePrimaryButtonColors(type: LemonadeButtonType): LemonadeButtonColors {
    return when (type) {
        LemonadeButtonType.Solid -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentOnBrandHigh,
            solidBackgroundColor = localColors.current.background.bgBrand,
            pressedBackgroundColor = localColors.current.interaction.bgBrandInteractive,
        )

        LemonadeButtonType.Subtle -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentBrandHigh,
            solidBackgroundColor = localColors.current.background.bgBrandSubtle,
            pressedBackgroundColor = localColors.current.interaction.bgSubtlePressed,
        )

        // Ghost buttons use a transparent resting fill, so the background only shows while
        // pressed, animating in from transparent to the pressed colour.
        LemonadeButtonType.Ghost -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentBrandHigh,
            solidBackgroundColor = Color.Transparent,
            pressedBackgroundColor = localColors.current.interaction.bgSubtlePressed,
        )
    }
}

@Composable
private fun resolveSecondaryButtonColors(type: LemonadeButtonType): LemonadeButtonColors {
    return when (type) {
        // Secondary Solid is the only combination that gets the lighter disabled fill from
        // `adjustedForDisabledFill`.
        LemonadeButtonType.Solid -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimaryInverse,
            solidBackgroundColor = localColors.current.background.bgSubtleInverse,
            pressedBackgroundColor = localColors.current.interaction.bgNeutralPressed,
        )

        LemonadeButtonType.Subtle -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimary,
            solidBackgroundColor = localColors.current.background.bgNeutralSubtle,
            pressedBackgroundColor = localColors.current.interaction.bgNeutralSubtlePressed,
        )

        LemonadeButtonType.Ghost -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimary,
            solidBackgroundColor = Color.Transparent,
            pressedBackgroundColor = localColors.current.interaction.bgNeutralSubtlePressed,
        )
    }
}

@Composable
private fun resolveNeutralButtonColors(type: LemonadeButtonType): LemonadeButtonColors {
    return when (type) {
        // Neutral differs from Secondary only in the Solid case; Subtle and Ghost use the same
        // colour tokens.
        LemonadeButtonType.Solid -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimary,
            solidBackgroundColor = localColors.current.background.bgElevated,
            pressedBackgroundColor = localColors.current.interaction.bgElevatedPressed,
        )

        LemonadeButtonType.Subtle -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimary,
            solidBackgroundColor = localColors.current.background.bgNeutralSubtle,
            pressedBackgroundColor = localColors.current.interaction.bgNeutralSubtlePressed,
        )

        LemonadeButtonType.Ghost -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentPrimary,
            solidBackgroundColor = Color.Transparent,
            pressedBackgroundColor = localColors.current.interaction.bgNeutralSubtlePressed,
        )
    }
}

@Composable
private fun resolveCriticalButtonColors(type: LemonadeButtonType): LemonadeButtonColors {
    return when (type) {
        // Critical Ghost takes a different pressed token from Critical Subtle, while both share
        // `contentCritical` for the content.
        LemonadeButtonType.Solid -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentAlwaysLight,
            solidBackgroundColor = localColors.current.background.bgCritical,
            pressedBackgroundColor = localColors.current.interaction.bgCriticalInteractive,
        )

        LemonadeButtonType.Subtle -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentCritical,
            solidBackgroundColor = localColors.current.background.bgCriticalSubtle,
            pressedBackgroundColor = localColors.current.interaction.bgCriticalSubtleInteractive,
        )

        LemonadeButtonType.Ghost -> LemonadeButtonColors(
            contentColor = localColors.current.content.contentCritical,
            solidBackgroundColor = Color.Transparent,
            pressedBackgroundColor = localColors.current.interaction.bgCriticalSubtlePressed,
        )
    }
}

@Composable
private fun resolveOnBrandButtonColors(): LemonadeButtonColors {
    return LemonadeButtonColors(
        contentColor = localColors.current.content.contentOnBrandHigh,
        solidBackgroundColor = localColors.current.background.bgBrandElevated,
        pressedBackgroundColor = localColors.current.interaction.bgBrandElevatedInteractive,
    )
}

@Composable
private fun resolveOnColorButtonColors(): LemonadeButtonColors {
    return LemonadeButtonColors(
        contentColor = localColors.current.content.contentAlwaysLight,
        solidBackgroundColor = localColors.current.background.bgAlwaysLightMedium,
        pressedBackgroundColor = localColors.current.interaction.bgAlwaysLightMediumInteractive,
    )
}

/**
 * Shared renderer for both public overloads. It combines the outer row, the optional edge slots
 * and the padded inner content row, and applies press colour, dimming and click handling.
 */
@Composable
private fun CoreButton(
    contentSlot: @Composable RowScope.() -> Unit,
    leadingSlot: (@Composable RowScope.(LemonadeButtonColors) -> Unit)?,
    trailingSlot: (@Composable RowScope.(LemonadeButtonColors) -> Unit)?,
    onClick: () -> Unit,
    colors: LemonadeButtonColors,
    size: LemonadeButtonSize,
    expandContents: Boolean,
    enabled: Boolean,
    loading: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // `clickable` emits press interactions into this same source, so `isPressed` turns true during
    // a touch and false on release or cancel.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The target colour switches instantly on press state, and `animateColorAsState` fades between
    // resting and pressed fills instead of snapping.
    val animatedBackgroundColor by animateColorAsState(
        if (isPressed) colors.pressedBackgroundColor
        else colors.solidBackgroundColor,
    )

    // Loading dims the button exactly like disabled, using the same `opacityDisabled` alpha.
    val disabledModifier = if (enabled && !loading) {
        Modifier
    } else {
        Modifier.alpha(localOpacities.current.state.opacityDisabled)
    }

    // Caller modifiers come first, so they act outside the button's own sizing. `clip` precedes
    // `clickable` and `background`, so both the indication and the fill are cut to the shape, and
    // alpha covers everything drawn inside.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = size.contentData.minWidth)
            .requiredHeight(size.contentData.requiredHeight)
            .clip(size.contentData.shape)
            .then(disabledModifier)
            .clickable(
                interactionSource = interactionSource,
                indication = localEffects.current.interactionIndication,
                enabled = enabled && !loading,
                role = Role.Button,
                onClick = onClick,
            )
            .background(animatedBackgroundColor),

        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot runs in the outer `RowScope` with the resolved colours, so it sits outside the
        // inner padding and can use the same tint.
        leadingSlot?.invoke(this, colors)

        // With `expandContents`, `weight(1f)` gives the inner row all width left after the slots,
        // and its centred arrangement keeps the label in the middle of that space. Without it, the
        // outer row's `Arrangement.Center` groups slots and content together in the centre.
        Row(
            modifier = Modifier
                .then(if (expandContents) Modifier.weight(1f) else Modifier)
                .padding(
                    horizontal = size.contentData.horizontalPadding,
                    vertical = size.contentData.verticalPadding,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content lambda receives the inner `RowScope`, so spinner, icons and label are
            // laid out in a centred horizontal line.
            contentSlot.invoke(this)
        }

        // The trailing slot mirrors the leading slot; in the slot overload both are null while
        // loading, so only the spinner shows.
        trailingSlot?.invoke(this, colors)
    }
}

/**
 * Preview renders one button per `ButtonPreviewData` supplied by `ButtonPreviewProvider`, covering
 * combinations of variant, type, size and states.
 */
@LemonadePreview
@Composable
private fun LemonadeButtonPreview(
    @PreviewParameter(provider = ButtonPreviewProvider::class)
    previewData: ButtonPreviewData,
) {
    // `takeIf` on each Boolean flag yields the Heart icon when the flag is true and null
    // otherwise, toggling each icon independently.
    LemonadeUi.Button(
        label = "Label",
        onClick = {},
        leadingIcon = LemonadeIcons.Heart.takeIf { previewData.leadingIcon },
        trailingIcon = LemonadeIcons.Heart.takeIf { previewData.trailingIcon },
        variant = previewData.variant,
        type = previewData.type,
        size = previewData.size,
        enabled = previewData.enabled,
        loading = previewData.loading
    )
}
