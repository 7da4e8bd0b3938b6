/*
 * Pure arithmetic for a swipe row. From travel, drag deltas, fling velocity and measured widths it
 * works out which side opens, how far a drag may go, where a release settles, how far the released
 * travel goes, how opaque the displaced content is and how the strips reveal. Travel is signed:
 * positive opens the trailing side and negative the leading side. Nothing is stored, so the
 * functions can be called in any order.
 */
package com.belrono.lemonade

import kotlin.math.abs

/**
 * Where a drag stops meaning "open" and means "commit", as a share of the row's width.
 */
private const val COMMIT_FRACTION = 0.55f

/** Per-millisecond decay used to project how far a fling carries past the finger. */
private const val DECELERATION_RATE = 0.998f

/** The opacity displaced content fades to at the row's far edge. */
private const val DISPLACED_FLOOR = 0.2f

/**
 * For example, a 400-wide row commits at 220.
 */
internal fun swipeCommitThreshold(rowWidth: Float): Float =
    rowWidth * COMMIT_FRACTION

/**
 * The side a leftward or rightward travel opens, or null when it carries no intent.
 */
internal fun swipeTravelSide(travel: Float): SwipeActionSide? =
    when {
        // Positive travel maps to Trailing to match Trailing's sign of +1, so resolveSwipeTravel
        // keeps the travel positive on that side.
        travel > 0f -> SwipeActionSide.Trailing
        travel < 0f -> SwipeActionSide.Leading
        else -> null
    }

/**
 * The side this gesture opens: the side of its travel, or of [delta] while it has none.
 */
internal fun resolveSwipeGestureSide(
    travel: Float,
    delta: Float,
): SwipeActionSide? = swipeTravelSide(travel) ?: swipeTravelSide(delta)

/**
 * The ceiling a gesture drags to.
 *
 * Zero with nothing to reveal; a full-swipe side reaches the row's far edge, any other
 * side stops at the panel's own reveal.
 */
internal fun resolveSwipeCeiling(
    revealWidth: Float,
    rowWidth: Float,
    allowsFullSwipe: Boolean,
): Float =
    when {
        // This is checked first, so a side with no actions caps travel at zero even when it allows
        // a full swipe.
        revealWidth <= 0f -> 0f
        allowsFullSwipe -> rowWidth
        else -> revealWidth
    }

/** Travel dragged by [delta], kept on [side] and clamped to [[0, ceiling]]. */
internal fun resolveSwipeTravel(
    travel: Float,
    delta: Float,
    side: SwipeActionSide,
    ceiling: Float,
): Float = side.sign * ((travel + delta) * side.sign).coerceIn(0f, ceiling)

/**
 * Whether the gesture has pulled past the commit line.
 *
 * Only a full-swipe side has one, and a row whose width has not been measured never
 * reads as crossed.
 */
internal fun swipeCrossedCommit(
    travel: Float,
    rowWidth: Float,
    allowsFullSwipe: Boolean,
): Boolean = allowsFullSwipe && rowWidth > 0f && abs(travel) >= swipeCommitThreshold(rowWidth)

/**
 * The panel's reveal: the padding plus the whole strips and the gaps
 * between them. Zero for no actions.
 */
internal fun resolveSwipeRevealWidth(
    count: Int,
    actionWidth: Float,
    gap: Float,
    padding: Float,
): Float =
    if (count <= 0) 0f else padding + count * actionWidth + (count - 1) * gap

/**
 * Travel plus the distance a fling at [velocity] adds beyond the finger as it decays.
 */
private fun projectedTravel(
    travel: Float,
    velocity: Float,
): Float = travel + velocity / 1000f * DECELERATION_RATE / (1f - DECELERATION_RATE)

/**
 * Where a release settles the panel.
 *
 * Closed when there is nothing to reveal, committed past the commit line, open when the
 * projected travel reaches [firstActionReveal], closed otherwise.
 */
internal fun resolveSwipeSettle(
    travel: Float,
    velocity: Float,
    firstActionReveal: Float,
    rowWidth: Float,
    allowsFullSwipe: Boolean,
): SwipeSettleTarget =
    when {
        // Order matters here: an empty reveal closes before the commit check, and a crossed commit
        // wins over the fling. The fling projection adds velocity/1000 × 0.998/0.002, so a
        // velocity of 1000 adds 499 to the travel before it is compared with firstActionReveal.
        firstActionReveal <= 0f -> SwipeSettleTarget.Closed
        swipeCrossedCommit(travel, rowWidth, allowsFullSwipe) -> SwipeSettleTarget.Committed
        projectedTravel(travel, velocity) >= firstActionReveal -> SwipeSettleTarget.Open
        else -> SwipeSettleTarget.Closed
    }

/**
 * The travel a release animates to: [travel] scaled so that [threshold] maps onto
 * [commitTravel], capped at [commitTravel]. Unchanged when [threshold] is not positive.
 */
internal fun resolveSwipeReleasedTravel(
    travel: Float,
    commitTravel: Float,
    threshold: Float,
): Float =
    if (threshold <= 0f) travel else minOf(travel * (commitTravel / threshold), commitTravel)

/**
 * The opacity of the content a swipe displaces.
 *
 * Full up to the commit line, then falling to [DISPLACED_FLOOR] by the row's far edge.
 * Full for a row whose width leaves no room past the commit line.
 */
internal fun resolveSwipeDisplacedOpacity(
    travel: Float,
    rowWidth: Float,
): Float {
    val takeover = swipeCommitThreshold(rowWidth)
    // Because COMMIT_FRACTION is below 1, this is true only for a zero or negative width, which
    // also keeps the division below from dividing by zero.
    if (rowWidth <= takeover) return 1f

    val progress = ((travel - takeover) / (rowWidth - takeover)).coerceIn(0f, 1f)
    // For example, with rowWidth 400 and travel 310, progress is (310−220)/180 = 0.5 and the
    // opacity is 1 − 0.8 × 0.5 = 0.6.
    return 1f - (1f - DISPLACED_FLOOR) * progress
}

/**
 * How the live side's strips reveal at the current travel.
 *
 * The scale grows from zero over the last half action width before [actionReveal];
 * the stretch is how far the travel runs past [stripReveal]. Both are `0` for a row
 * whose action width is not positive.
 */
internal fun resolveSwipeStripReveal(
    travel: Float,
    actionReveal: Float,
    stripReveal: Float,
    actionWidth: Float,
): SwipeStripReveal {
    if (actionWidth <= 0f) return SwipeStripReveal(0f, 0f)

    val growthSpan = actionWidth / 2f
    val scaleActivationAt = actionReveal - growthSpan
    // For example, with actionWidth 80 and actionReveal 100, growth starts at 60, a travel of 80
    // gives a scale of 0.5, and the strip is fully grown at 100.
    val scale = ((travel - scaleActivationAt) / growthSpan).coerceIn(0f, 1f)
    // Stretch counts only the travel beyond stripReveal, so it stays 0 until the strip is fully
    // exposed.
    val stretch = (travel - stripReveal).coerceAtLeast(0f)

    return SwipeStripReveal(scale, stretch)
}
