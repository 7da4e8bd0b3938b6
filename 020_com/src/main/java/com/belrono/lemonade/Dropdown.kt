/*
 * Builds the library's themed dropdown menu and its items on top of Material3. Dropdown wraps
 * DropdownMenu with fixed popup properties, minimum width, offset, shape and colour taken from
 * LemonadeTheme, and it invokes the systemBarsMirror result before the caller's content. The
 * icon-based DropdownItem turns a trailing icon into a slot and delegates to the slot-based
 * overload. That overload does the same for the leading icon and passes both slots to the private
 * CoreDropdownItem. CoreDropdownItem applies disabled alpha, clipping, slot spacing and padding,
 * then renders a Material3 DropdownMenuItem.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons

/**
 * A dropdown displays a list items or options when triggered.
 * @param expanded Whether the items are visible or not
 * @param onDismissRequest Function to invoke when the dropdown menu is dismissed
 * @param dismissOnBackPress Whether the popup can be dismissed by pressing the back button
 * @param dismissOnClickOutside Whether the popup can be dismissed by clicking outside the popup's bounds
 * @param content The content of the dropdown (e.g. multiple DropdownItem composables)
 */
@Composable
fun LemonadeUi.Dropdown(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // This is obtained in the caller's composition, outside the menu, and is only invoked inside
    // the menu content below.
    val systemBarsMirror = systemBarsMirror()
    val horizontalPadding = LemonadeTheme.spaces.spacing100
    val offsetX = LemonadeTheme.spaces.spacing0
    // This is used as the popup's vertical offset, while offsetX supplies the horizontal one.
    val offsetY = LemonadeTheme.spaces.spacing200
    // This is a minimum only, because defaultMinSize lets wider content grow the menu past 248.dp.
    val minWidth = 248.dp

    // The popup is always focusable. Back-press and outside-click dismissal follow the caller's
    // flags, and both routes end in onDismissRequest. The horizontal padding is applied after
    // defaultMinSize, so it sits inside the minimum width.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        ),
        modifier = Modifier
            .defaultMinSize(minWidth = minWidth)
            .padding(horizontal = horizontalPadding),
        offset = DpOffset(x = offsetX, y = offsetY),
        shape = LemonadeTheme.shapes.radius500,
        containerColor = LemonadeTheme.colors.background.bgDefault,
    ) {
        // This runs before content, so whatever it emits comes first in the menu's column.
        systemBarsMirror()
        content()
    }
}

/**
 * An item in a dropdown containing some text, an optional leading icon and an optional trailing component.
 * @param text Item text
 * @param onClick Function to invoke when the item is clicked
 * @param leadingIcon Optional leading [LemonadeIcons]
 * @param trailingIcon Optional trailing [LemonadeIcons]
 * @param enabled Whether the item is clickable or not
 */
@Composable
fun LemonadeUi.DropdownItem(
    text: String,
    onClick: () -> Unit,
    leadingIcon: LemonadeIcons? = null,
    trailingIcon: LemonadeIcons? = null,
    enabled: Boolean = true,
) {
    // The slot is null when there is no trailing icon, which leaves the trailing slot empty.
    // Otherwise it draws a Small icon, one size below the Medium leading icon.
    val trailingSlot: @Composable (() -> Unit)? = trailingIcon?.let {
        {
            // With a null content description, the icon adds no description of its own, so the
            // item text describes the item.
            Icon(
                icon = it,
                contentDescription = null,
                size = LemonadeAssetSize.Small,
                tint = LemonadeTheme.colors.content.contentSecondary
            )
        }
    }

    // This call resolves to the slot-based overload because trailingSlot is named. Modifier is not
    // passed, so the default Modifier is used.
    DropdownItem(
        text = text,
        onClick = onClick,
        leadingIcon = leadingIcon,
        trailingSlot = trailingSlot,
        enabled = enabled,
    )
}

/**
 * An item in a dropdown containing some text, an optional leading icon and an optional trailing component.
 * @param text Item text
 * @param onClick Function to invoke when the item is clicked
 * @param modifier Optional [Modifier]
 * @param leadingIcon Optional leading [LemonadeIcons]
 * @param trailingSlot Optional composable in the trailing slot
 * @param enabled Whether the item is clickable or not
 */
@Composable
fun LemonadeUi.DropdownItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: LemonadeIcons? = null,
    trailingSlot: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) {
    // Leading icons are drawn at Medium size. A caller-supplied trailingSlot is passed through
    // unchanged and gets no sizing or tint here.
    val leadingSlot: @Composable (() -> Unit)? = leadingIcon?.let {
        {
            Icon(
                icon = it,
                contentDescription = null,
                size = LemonadeAssetSize.Medium,
                tint = LemonadeTheme.colors.content.contentSecondary
            )
        }
    }

    CoreDropdownItem(
        modifier = modifier,
        text = text,
        onClick = onClick,
        leadingSlot = leadingSlot,
        trailingSlot = trailingSlot,
        enabled = enabled
    )
}

/**
 * Both public overloads end here, so styling shared by every item belongs in this function.
 */
@Composable
private fun CoreDropdownItem(
    text: String,
    onClick: () -> Unit,
    leadingSlot: @Composable (() -> Unit)?,
    trailingSlot: @Composable (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier,
) {
    // For example, enabled = true gives alpha 1f, and enabled = false gives opacityDisabled, which
    // fades the text and both slots together.
    val contentAlpha = if (enabled) 1f else LemonadeTheme.opacities.state.opacityDisabled
    // This shadows the parameter: the caller's modifier gets alpha first and then a clip to
    // radius400, ahead of whatever DropdownMenuItem adds.
    val modifier = modifier
        .alpha(contentAlpha)
        .clip(LemonadeTheme.shapes.radius400)

    // Each wrapper adds spacing100 on the label side only, end for leading and start for trailing,
    // so the gap exists only when a slot is present.
    val leading = leadingSlot?.let { slot ->
        @Composable {
            SpacedFromLabel(PaddingValues(end = LemonadeTheme.spaces.spacing100), content = slot)
        }
    }
    val trailing = trailingSlot?.let { slot ->
        @Composable {
            SpacedFromLabel(PaddingValues(start = LemonadeTheme.spaces.spacing100), content = slot)
        }
    }

    // The positional arguments give spacing300 as horizontal padding and spacing200 as vertical
    // padding.
    val padding = PaddingValues(
        LemonadeTheme.spaces.spacing300,
        LemonadeTheme.spaces.spacing200,
    )

    // Enabled is passed on as well, so a disabled item both fades and stops responding to clicks.
    DropdownMenuItem(
        text = {
            LemonadeUi.Text(
                text = text,
                style = LemonadeTheme.typography.bodyMediumRegular,
            )
        },
        onClick = onClick,
        modifier = modifier,
        leadingIcon = leading,
        trailingIcon = trailing,
        enabled = enabled,
        contentPadding = padding
    )
}

@Composable
private fun SpacedFromLabel(padding: PaddingValues, content: @Composable () -> Unit) {
    Box(modifier = Modifier.padding(padding)) {
        content()
    }
}
