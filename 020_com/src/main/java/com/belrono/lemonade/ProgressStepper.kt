/*
 * Draws a row of equal-width bars, one per item, with each bar's color, text emphasis and spoken
 * status taken from the step's state relative to a clamped completed count. The public function
 * clamps the count and picks a text alignment from each index. It then hands every segment a state
 * from ProgressStepperState.of. Each segment maps that state to a bar color, accessibility strings
 * and optional text. Only a segment in the Current state requests an animated sweep, which
 * progressSweep paints over that bar, mirrored for right-to-left layouts.
 */
package com.belrono.lemonade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection

/**
 * Segmented progress indicator for step-based flows or journeys.
 *
 * [completedSteps] is clamped to the number of [items]; nothing is drawn when [items] is empty.
 * [isFailed] is passed on to the state of each step.
 */
@Composable
fun LemonadeUi.ProgressStepper(
    items: List<ProgressStepperItem>,
    completedSteps: Int,
    modifier: Modifier = Modifier,
    isFailed: Boolean = false,
) {
    if (items.isEmpty()) return
    // Out-of-range counts are pinned, e.g. 5 with 3 items becomes 3 and -1 becomes 0, so the state
    // lookup only ever sees a value from 0 to items.size.
    val currentStep = completedSteps.coerceIn(0, items.size)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(localSpaces.current.spacing100),
        verticalAlignment = Alignment.Top,
    ) {
        // Every segment gets weight 1f, so three items split the row into three equal bars
        // separated by spacing100. stepNumber is 1-based for the spoken "step n of m".
        items.forEachIndexed { index, item ->
            ProgressStepperSegment(
                item = item,
                state = ProgressStepperState.of(index, currentStep, isFailed),
                textAlign = stepTextAlign(index, items.lastIndex),
                stepNumber = index + 1,
                stepCount = items.size,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * The first label hugs the start edge, the last hugs the end edge, and the middle ones center
 * under their bar. Index 0 is matched first, so a single item (index 0 equal to lastIndex 0)
 * aligns Start. With two items, index 1 aligns End.
 */
private fun stepTextAlign(
    index: Int,
    lastIndex: Int,
): TextAlign = when (index) {
    0 -> TextAlign.Start
    lastIndex -> TextAlign.End
    else -> TextAlign.Center
}

@Composable
private fun ProgressStepperSegment(
    item: ProgressStepperItem,
    state: ProgressStepperState,
    textAlign: TextAlign,
    stepNumber: Int,
    stepCount: Int,
    modifier: Modifier = Modifier,
) {
    val background = localColors.current.background
    val hasText = item.label != null || item.subheading != null
    // Current and Upcoming share the neutral bar color, so only the sweep tells the current step
    // apart visually.
    val backgroundColor = when (state) {
        ProgressStepperState.Completed -> background.bgPositive
        ProgressStepperState.Failed -> background.bgCritical
        ProgressStepperState.Current,
        ProgressStepperState.Upcoming,
            -> background.bgElevatedHigh
    }
    // A null sweep makes progressSweep draw nothing extra, leaving a plain colored bar.
    val sweep = if (state == ProgressStepperState.Current) {
        rememberProgressSweep(PROGRESS_STEPPER_SWEEP_CYCLE_MILLIS, "ProgressStepperSweep")
    } else {
        null
    }

    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            // When the step has visible text, the merged text stays the content and the state
            // description gains the position, e.g. "<status>, step 2 of 3". A textless bar instead
            // uses the position as its content description and the bare status as its state
            // description.
            if (hasText) {
                stateDescription = "${state.status}, step $stepNumber of $stepCount"
            } else {
                contentDescription = "Step $stepNumber of $stepCount"
                stateDescription = state.status
            }
        },
        verticalArrangement = Arrangement.spacedBy(localSpaces.current.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(localSizes.current.size100)
                .clip(localShapes.current.radiusFull)
                .background(backgroundColor)
                .progressSweep(sweep, background.bgPositive),
        )
        if (hasText) {
            ProgressStepperText(
                item = item,
                isReached = state.isReached,
                textAlign = textAlign,
            )
        }
    }
}

@Composable
private fun ProgressStepperText(
    item: ProgressStepperItem,
    isReached: Boolean,
    textAlign: TextAlign,
) {
    val content = localColors.current.content
    val typographies = localTypographies.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unreached steps draw both lines in contentTertiary, so the primary/secondary contrast
        // between label and subheading appears only once the step is reached.
        item.label?.let { label ->
            LemonadeUi.Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                style = typographies.bodySmallMedium,
                textAlign = textAlign,
                color = if (isReached) content.contentPrimary else content.contentTertiary,
            )
        }
        item.subheading?.let { subheading ->
            LemonadeUi.Text(
                text = subheading,
                modifier = Modifier.fillMaxWidth(),
                style = typographies.bodySmallRegular,
                textAlign = textAlign,
                color = if (isReached) content.contentSecondary else content.contentTertiary,
            )
        }
    }
}

private const val PROGRESS_STEPPER_SWEEP_CYCLE_MILLIS = 2000

/**
 * Sweeps a horizontal gradient over the filled segment, left-to-right in LTR and right-to-left
 * in RTL, fading out at the leading edge of the fill. The sweep range is clipped to the fill
 * width rather than the full segment.
 */
private fun Modifier.progressSweep(
    sweep: ProgressSweepState?,
    color: Color,
): Modifier = drawWithContent {
    // The bar's own background is drawn first, so the gradient lies on top of it. Because clip
    // comes earlier in the chain, the gradient is also cut to the rounded shape.
    drawContent()
    if (sweep == null) return@drawWithContent
    // For a 300px bar with fill 0.4, sweepWidth is 120px, and the gradient runs from full color at
    // x=0 to transparent at x=120.
    val sweepWidth = size.width * sweep.fill
    if (sweepWidth <= 0f || sweep.alpha <= 0f) return@drawWithContent
    // Flipping horizontally about the center makes a rectangle drawn from x=0 start at the right
    // edge in RTL, with no separate coordinate math.
    val scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
    withTransform({ scale(scaleX, 1f, pivot = center) }) {
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(color, color.copy(alpha = 0f)),
                startX = 0f,
                endX = sweepWidth,
            ),
            size = size.copy(width = sweepWidth),
            alpha = sweep.alpha,
        )
    }
}

@Composable
@LemonadePreview
private fun ProgressStepperPreview(
    @PreviewParameter(ProgressStepperPreviewProvider::class) previewData: ProgressStepperPreviewData,
) {
    LemonadeUi.ProgressStepper(
        items = List(3) {
            if (previewData.hasText) {
                ProgressStepperItem(
                    label = "Step title",
                    subheading = "Subheading",
                )
            } else {
                ProgressStepperItem()
            }
        },
        completedSteps = previewData.completedSteps,
        isFailed = previewData.isFailed,
    )
}
