/*
 * Draws a floating bottom tab bar whose highlight pill slides under the tabs as a fractional tab
 * position changes. Two public entry points feed one shared renderer: one animates a whole
 * selected index into a float on a spring, and the other takes a caller-driven position and works
 * out the selected tab once that position settles. CoreBottomTabBar measures the track, then
 * derives the pill width and the step between tab centres. From these it positions the pill and
 * each tab's click slot by hand inside one box. Each tab then renders its icon, scale, crossfade
 * and collapsible label.
 */
package com.belrono.lemonade

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeShadow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The design-system bottom tab bar: a [HorizontalFloatingToolbar] of the given [items], with an
 * optional [floatingActionButton] beside the bar.
 *
 * The selected tab is highlighted with a pill that slides between tabs on a spring; the selected
 * tab's icon is swapped with a crossfade.
 *
 * @param selectedIndex the selected tab; must be a valid index of [items].
 * @param onItemSelected invoked with a tab's index when it is tapped.
 * @param modifier applied to the bar's outer row.
 * @param floatingActionButton optional FAB drawn beside the bar.
 */
@Composable
public fun LemonadeUi.BottomTabBar(
    items: List<BottomTabBarItem>,
    selectedIndex: Int,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    floatingActionButton: (@Composable () -> Unit)? = null,
) {
    // The range check also rejects an empty list, because an empty list has no indices, so the
    // renderer's own emptiness check is never the one that fires here.
    require(selectedIndex in items.indices) {
        "Selected index ($selectedIndex) is out of bounds for items list of size ${items.size}."
    }
    // Animating the index as a float makes the pill pass over the tabs in between. For example,
    // moving from tab 0 to tab 2 carries the position through 1.0 on its way.
    val selectionPosition by
        animateFloatAsState(
            targetValue = selectedIndex.toFloat(),
            animationSpec = spring(stiffness = 400f),
            label = "bottomTabBarSelection",
        )
    // The position is passed as a lambda so that it is read inside the pill's offset block. Each
    // animation frame then moves the pill during placement without recomposing this function.
    CoreBottomTabBar(
        items = items,
        selectionPosition = { selectionPosition },
        selectedIndex = selectedIndex,
        onItemSelected = onItemSelected,
        modifier = modifier,
        floatingActionButton = floatingActionButton,
    )
}

/**
 * A hidden deprecation keeps this signature callable from code already compiled against it, while
 * new source code can no longer call it.
 */
@Deprecated("Use the overload with floatingActionButton.", level = DeprecationLevel.HIDDEN)
@Composable
public fun LemonadeUi.BottomTabBar(
    items: List<BottomTabBarItem>,
    selectedIndex: Int,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This call resolves to the visible overload, with floatingActionButton left at its default of
    // null.
    BottomTabBar(
        items = items,
        selectedIndex = selectedIndex,
        onItemSelected = onItemSelected,
        modifier = modifier,
    )
}

/**
 * The design-system bottom tab bar driven by a raw [selectionPosition] — a fractional index
 * (e.g. `0.5` between tabs `0` and `1`) so the pill tracks the position frame-by-frame rather
 * than snapping to whole tab positions.
 *
 * The selected tab is not passed in: it is the tab the position has come to rest on, clamped to
 * the indices of [items]. Use [CoreBottomTabBar] to control it yourself.
 */
@Composable
public fun LemonadeUi.BottomTabBar(
    items: List<BottomTabBarItem>,
    selectionPosition: Float,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    floatingActionButton: (@Composable () -> Unit)? = null,
) {
    // The index-based overload gets the same guarantee from its range check. This overload has no
    // index to check, so it tests for emptiness directly.
    require(items.isNotEmpty()) { "BottomTabBar items list should not be empty." }
    // The resting index is not clamped yet. It can lie outside the list while the position
    // overshoots or before it has settled.
    val restingIndex = rememberRestingIndex(selectionPosition)
    // The clamp keeps the selected tab valid. For example, with 3 items and a position resting at
    // 4.0, tab 2 is drawn as selected.
    CoreBottomTabBar(
        items = items,
        selectionPosition = { selectionPosition },
        selectedIndex = restingIndex.coerceIn(items.indices),
        onItemSelected = onItemSelected,
        modifier = modifier,
        floatingActionButton = floatingActionButton,
    )
}

/**
 * Hidden like the index overload, and kept only for callers compiled before the FAB parameter
 * existed.
 */
@Deprecated("Use the overload with floatingActionButton.", level = DeprecationLevel.HIDDEN)
@Composable
public fun LemonadeUi.BottomTabBar(
    items: List<BottomTabBarItem>,
    selectionPosition: Float,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomTabBar(
        items = items,
        selectionPosition = selectionPosition,
        onItemSelected = onItemSelected,
        modifier = modifier,
    )
}

/**
 * The tab a [selectionPosition] has come to rest on. It starts at the nearest tab and is updated
 * only once the position has stopped changing for [RESTING_SETTLE_MS] and lies within
 * [RESTING_POSITION_TOLERANCE] of a whole index.
 */
@Composable
private fun rememberRestingIndex(selectionPosition: Float): Int {
    // The first value rounds the initial position without waiting to settle. A start position of
    // 1.4 therefore begins at tab 1 immediately.
    var restingIndex by remember { mutableIntStateOf(selectionPosition.roundToInt()) }
    // The long-lived effect below starts only once, so it reads positions through this updated
    // state rather than through the captured parameter.
    val currentPosition by rememberUpdatedState(selectionPosition)
    // Keying on Unit keeps a single collector alive for the whole composition instead of
    // restarting it for every new position.
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the position value actually changes. collectLatest cancels
        // the pending delay whenever a new value arrives.
        snapshotFlow { currentPosition }.collectLatest { position ->
            // A newer position cancels this wait, so only a position that holds still is checked.
            delay(RESTING_SETTLE_MS)
            // This check runs on the position that held still for the whole settle time, not on
            // the newest composition value.
            val nearest = position.roundToInt()
            // A position that stops between tabs leaves the previous index in place. For example,
            // 1.6 rounds to 2, but it is 0.4 away, so nothing changes. A position of 2.0005 is
            // within tolerance and sets index 2.
            if (abs(position - nearest) <= RESTING_POSITION_TOLERANCE) {
                restingIndex = nearest
            }
        }
    }
    // Writing to the state triggers a recomposition, which reports the new index to the caller's
    // CoreBottomTabBar.
    return restingIndex
}

/**
 * The underlying bar rendered with an explicit [selectionPosition] and [selectedIndex], with an
 * optional [floatingActionButton] beside the bar.
 *
 * When the tabs are too narrow for their labels, only the selected tab shows its label.
 *
 * @param selectionPosition the continuous position the pill tracks, as a fractional tab index
 * (read at layout time).
 * @param selectedIndex the tab drawn as selected and whose label shows while other labels are
 * collapsed.
 */
@Composable
public fun CoreBottomTabBar(
    items: List<BottomTabBarItem>,
    selectionPosition: () -> Float,
    selectedIndex: Int,
    onItemSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    floatingActionButton: (@Composable () -> Unit)? = null,
) {
    // Every layout step below divides by items.size or uses lastIndex, so an empty list is stopped
    // here.
    require(items.isNotEmpty()) {
        "BottomTabBar items list should not be empty."
    }
    // The same colour is used for both gradient stops, once fully transparent and once opaque, so
    // the fade always blends into the subtle background.
    val fadeColor = LemonadeTheme.colors.background.bgSubtle
    // The bar takes the remaining width up to [MaxBarWidth] and is centered; the FAB (if any)
    // keeps its own size beside it.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            // Fade from transparent at the top to the subtle background at the bottom.
            .background(Brush.verticalGradient(listOf(fadeColor.copy(alpha = 0f), fadeColor)))
            .navigationBarsPadding()
            .padding(LemonadeTheme.spaces.spacing400)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets the toolbar take up to the width left after the FAB and
        // spacer, without stretching to fill it. The 500dp cap then centres it on wide screens.
        HorizontalFloatingToolbar(
            expanded = true,
            modifier =
            Modifier
                .weight(1f, fill = false)
                .widthIn(max = MaxBarWidth)
                .lemonadeShadow(LemonadeShadow.Xlarge, LemonadeTheme.shapes.radiusFull),
            colors =
            FloatingToolbarDefaults.standardFloatingToolbarColors(
                toolbarContainerColor = LemonadeTheme.colors.background.bgDefault,
            ),
            contentPadding = PaddingValues(all = LemonadeTheme.spaces.spacing100),
        ) {
            // Measured width of the tab track; the tabs and their sliding pill are laid out across it.
            var rowWidthPx by remember { mutableIntStateOf(0) }
            // Every child of this box is placed at the top-left corner and moved by an explicit
            // offset. Nothing here relies on Row arrangement.
            Box(
                modifier =
                Modifier
                    .weight(1f)
                    .height(ItemHeight)
                    .onSizeChanged { rowWidthPx = it.width },
                contentAlignment = Alignment.TopStart,
            ) {
                // Only lay out the pill and tabs once the track has a measured width.
                if (rowWidthPx > 0) {
                    // Density converts between the pixel maths below and the dp sizes that
                    // modifiers expect.
                    val density = LocalDensity.current
                    val rowWidth = rowWidthPx.toFloat()
                    // The gap is added on both sides of an even share, so the pill is wider than a
                    // tab's equal slice of the track.
                    val pillGapPx = with(density) { LemonadeTheme.spaces.spacing200.toPx() }
                    // Worked example with 4 tabs on a 400px track and a 16px gap: 400 / 4 + 32
                    // gives a 132px pill. The cap keeps a single tab from getting a pill wider
                    // than the track.
                    val pillWidthPx = ((rowWidth / items.size) + 2 * pillGapPx).coerceAtMost(rowWidth)
                    // When the step between tabs is narrower than size1600, only the selected tab
                    // shows its label.
                    val stepPx = if (items.size > 1) (rowWidth - pillWidthPx) / (items.size - 1) else 0f
                    // With one tab the step is 0, so the label rule falls back to comparing 0dp
                    // against size1600.
                    val onlyExpandLabel = with(density) { stepPx.toDp() } < LemonadeTheme.sizes.size1600
                    // Clamping the position to between 0 and lastIndex keeps the pill inside the
                    // track even when the caller's position overshoots. In the example, the
                    // largest offset is 268px, so the pill spans 268 to 400px.
                    val lastIndex = (items.size - 1).toFloat()
                    // Each tab's content is as wide as the pill, which makes the ripple and layout
                    // line up with the highlight.
                    val pillDp = with(density) { pillWidthPx.toDp() }
                    val stepDp = with(density) { stepPx.toDp() }

                    // The pill sits under the tabs and follows selectionPosition continuously.
                    Box(
                        modifier =
                        Modifier
                            .offset { IntOffset((stepPx * selectionPosition().coerceIn(0f, lastIndex)).roundToInt(), 0) }
                            .width(pillDp)
                            .height(ItemHeight)
                            .clip(LemonadeTheme.shapes.radiusFull)
                            .background(LemonadeTheme.colors.background.bgElevated),
                    )

                    // Continuing the example, the step is (400 - 132) / 3 ≈ 89.33px. Tab 0 has its
                    // pill centre at 66, a slot from 0 to 110.67 and a content shift of +10.67.
                    // Tab 1 has a slot from 110.67 to 200 with no shift.
                    items.forEachIndexed { index, item ->
                        // Center of the pill when it rests on this tab.
                        val pillCenter = pillWidthPx / 2f + stepPx * index
                        // Each tab's slot spans half a step on either side of the pill center; the
                        // first and last slots reach the track's edges.
                        val colStart = if (index == 0) 0f else pillCenter - stepPx / 2f
                        // The last slot stretches to the track edge. In the example, tab 3 spans
                        // 289.33 to 400 around a centre of 334, so its content shifts by -10.67.
                        val colEnd = if (index == items.lastIndex) rowWidth else pillCenter + stepPx / 2f
                        // The highlight comes from selectedIndex, not from where the pill
                        // currently is. While the pill is sliding, the old tab keeps its selected
                        // icon and label.
                        val isSelected = index == selectedIndex
                        // A label is hidden only in the narrow layout, and the selected tab's
                        // label is always shown.
                        val showLabel = !onlyExpandLabel || index == selectedIndex
                        // Shifts the content from the slot's center onto the pill center.
                        val contentOffsetPx = pillCenter - (colStart + colEnd) / 2f
                        // The selected tab's label may use the pill width minus its padding on both
                        // sides; other labels are capped to one step.
                        val labelMaxWidth = if (index == selectedIndex) pillDp - LemonadeTheme.spaces.spacing200 * 2 else stepDp
                        // The slots are contiguous and cover the full track width, so every tap
                        // lands on exactly one tab.
                        BottomTabBarItemContent(
                            item = item,
                            isSelected = isSelected,
                            showLabel = showLabel,
                            contentOffsetPx = contentOffsetPx,
                            contentWidth = pillDp,
                            labelMaxWidth = labelMaxWidth,
                            onClick = { onItemSelected(index) },
                            modifier =
                            Modifier
                                .offset { IntOffset(colStart.roundToInt(), 0) }
                                .width(with(density) { (colEnd - colStart).toDp() }),
                        )
                    }
                }
            }
        }
        // The spacer is added only alongside a FAB, so a bar without one stays centred with no
        // trailing gap.
        if (floatingActionButton != null) {
            // The FAB is a sibling of the weighted toolbar, so it keeps its measured size and the
            // toolbar shrinks instead.
            Spacer(Modifier.width(LemonadeTheme.spaces.spacing200))
            floatingActionButton()
        }
    }
}

/**
 * One tab: a clickable slot whose content (icon above an optional label) is [contentWidth] wide
 * and shifted by [contentOffsetPx]. The icon grows when selected and crossfades between the plain
 * and the selected icon; the label is capped to [labelMaxWidth] and shown only when [showLabel].
 */
@Composable
private fun BottomTabBarItemContent(
    item: BottomTabBarItem,
    isSelected: Boolean,
    showLabel: Boolean,
    contentOffsetPx: Float,
    contentWidth: Dp,
    labelMaxWidth: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same source is shared by the slot's clickable, which has no indication, and by the inner
    // column. This makes the press effect draw on the clipped, pill-shaped content rather than on
    // the whole slot.
    val interactionSource = remember { MutableInteractionSource() }
    // The tab exposes only its selected state and label to accessibility services.
    Box(
        modifier =
        modifier
            .height(ItemHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
                onClick = onClick,
            )
            .clearAndSetSemantics {
                // Clearing the children's semantics means screen readers announce only the label
                // and selection state, not the icon and the text separately.
                selected = isSelected
                contentDescription = item.label
            },
        contentAlignment = Alignment.Center,
    ) {
        // requiredWidth lets the pill-wide content overflow a narrower slot. The content is
        // centred in the slot and then moved onto the pill centre by the offset.
        Column(
            modifier =
            Modifier
                .offset { IntOffset(contentOffsetPx.roundToInt(), 0) }
                .requiredWidth(contentWidth)
                .fillMaxHeight()
                .clip(LemonadeTheme.shapes.radiusFull)
                .indication(interactionSource, LocalEffects.current.interactionIndication)
                .padding(vertical = LemonadeTheme.spaces.spacing200),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The selected tab uses its selected icon when it has one.
            val icon = if (isSelected) item.selectedIcon ?: item.icon else item.icon

            // Icon grows when the tab is selected and shrinks back when it is released.
            val scale by
                animateFloatAsState(
                    targetValue = if (isSelected) SELECTED_ICON_SCALE else 1f,
                    animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = 400f),
                    label = "tabIconScale",
                )
            // The scale is applied to the box around the crossfade, so both animations stay independent.
            Box(
                modifier = Modifier.graphicsLayer { scaleX = scale; scaleY = scale },
                contentAlignment = Alignment.TopStart,
            ) {
                // The crossfade runs only when the shown icon actually changes, that is, on
                // selection changes for items that have a distinct selectedIcon.
                Crossfade(targetState = icon, animationSpec = tween(ICON_CROSSFADE_MS), label = "tabIcon") { shown ->
                    LemonadeUi.Icon(
                        icon = shown,
                        modifier = Modifier.size(LemonadeTheme.sizes.size500),
                    )
                }
            }

            // The label fades and expands in below the icon, and collapses again when hidden.
            AnimatedVisibility(
                visible = showLabel,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
                label = "tabLabel",
            ) {
                // A single line with an ellipsis keeps the tab height fixed when a label is longer
                // than its allowed width.
                LemonadeUi.Text(
                    text = item.label,
                    modifier = Modifier
                        .padding(top = LemonadeTheme.spaces.spacing50)
                        .widthIn(max = labelMaxWidth),
                    style = LemonadeTheme.typography.bodyXSmallMedium,
                    color = LemonadeTheme.colors.content.contentPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

// The bar is at most 500dp wide; on wider screens it is centered.
private val MaxBarWidth = 500.dp

/**
 * Shared by the track, the pill and every slot, so the pill always covers the full height of a
 * tab.
 */
private val ItemHeight = 54.dp // Height of a tab
private const val SELECTED_ICON_SCALE = 1.12f // Scale for selected tab icon
/**
 * Duration in milliseconds of the icon crossfade between a tab's plain and selected icons.
 */
private const val ICON_CROSSFADE_MS = 200
/**
 * At 60 frames per second this is about two frames, so a position that keeps animating never
 * counts as settled.
 */
private const val RESTING_SETTLE_MS = 32L // Time the position must hold still before it counts as settled.
private const val RESTING_POSITION_TOLERANCE = 0.001f // Allowed distance from a whole index for a settled position.
