package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.runCatching
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.TabStreamMessage
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import kotlin.math.pow
import kotlin.random.Random
import kotlin.random.nextLong
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Per-store SSE subscription coordinator with a single-slot
 * indirection so consumers can subscribe once and survive linking
 * changes.
 *
 * - Exposes a **single long-lived [stream]**. Two jobs feed it:
 *   - An `SseConnectionJob` is launched when [stream] first has a
 *     subscriber (guarded via subscription-count tracking in
 *     `init`); it runs [runStream], which bridges envelopes from
 *     [PosLinkCloudApi.tabEventStream] onto [stream] until the
 *     subscriber list drains, reconnecting with jittered
 *     exponential backoff on failure.
 *   - A `StoreCollectorJob` started inside [runStream] watches
 *     the linked store and emits [ConnectionState.Disconnected] +
 *     cancels SseConnectionJob on a store id change, so the
 *     consumer sees a Disconnect signal but stays subscribed
 *     (meaning the collector keeps running across the change).
 *
 * - `init` launches a dedicated collector on [parentScope] that
 *   observes [stream]'s `subscriptionCount`. When the count goes
 *   `> 0` AND SseConnectionJob is inactive the collector launches
 *   it; when the count returns to `0` SseConnectionJob is
 *   cancelled. The subscription-count check is the single gate
 *   that decides whether SSE is connected. It makes these things
 *   free side-effects of plain collect semantics:
 *     - Only one SSE is live per store no matter how many
 *       consumers share [stream].
 *     - A store change stops emission instead of opening a second
 *       connection.
 *
 * **Ownership / teardown.** `init` launches the
 * subscription-count collector on [parentScope], so the collector
 * lives as long as that scope.
 */
internal class TabEventStreamManager(
    private val posLinkApi: PosLinkCloudApi,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val parentScope: CoroutineScope,
) {

    /**
     * SUSPEND overflow makes emit wait once 8 items sit unread by the slowest subscriber, so a
     * slow consumer holds back reading the SSE rather than losing events. With replay = 0, a
     * subscriber that joins late misses earlier events and state changes.
     */
    private val _stream = MutableSharedFlow<ManagerEmission>(
        replay = 0,
        extraBufferCapacity = EVENT_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /**
     * Single long-lived stream of decoded events and connection-state
     * transitions. The first collector drives the underlying SSE
     * connection lifecycle.
     */
    val stream: SharedFlow<ManagerEmission> = _stream.asSharedFlow()

    /**
     * Job running the SSE connection + reconnect loop. Started by the
     * subscription-count collector in `init` and cancelled when the
     * last consumer leaves or the linked store id changes inside
     * [runStream].
     */
    private var sseConnectionJob: Job? = null

    init {
        // Drive the SSE connection off the shared flow's active-collector
        // count: one live SSE per store regardless of how many SDK layers
        // call subscribe(), and connection stops when the last one drops.
        parentScope.launch {
            _stream.subscriptionCount
                .map { it > 0 }
                .distinctUntilChanged()
                .collect { hasSubscribers ->
                    if (hasSubscribers && sseConnectionJob?.isActive != true) {
                        logger.i("TabEventStreamManager | first subscriber; starting stream")
                        // This is launched on parentScope rather than inside this collector, so
                        // the job is a sibling and is stopped only through this reference.
                        sseConnectionJob = parentScope.launch { runStream() }
                    } else if (!hasSubscribers && sseConnectionJob?.isActive == true) {
                        logger.i("TabEventStreamManager | last subscriber gone; stopping stream")
                        sseConnectionJob?.cancel()
                        sseConnectionJob = null
                    }
                }
        }
    }

    /**
     * Top-level body of [sseConnectionJob]. Reads the linked store at
     * entry to pin the current linked store id, then spawns
     * `StoreCollectorJob` on the same child scope to watch for
     * subsequent changes. The body of this function is the SSE
     * reconnect loop itself; it is cancelled in two ways, both of
     * which rely on structured concurrency to tear down the inner
     * collector:
     *
     * - External cancellation. The subscription-count collector in
     *   `init` cancels [sseConnectionJob] when [stream] loses its
     *   last subscriber.
     * - A store change seen by `StoreCollectorJob` cancels
     *   [sseConnectionJob] directly, which tears the whole child scope
     *   down.
     */
    private suspend fun runStream() {
        val initialStoreId = linkingDetailsStore.linkedStore.value?.id
        if (initialStoreId == null) {
            logger.i("TabEventStreamManager | runStream - no linked store")
            _stream.emit(ManagerEmission.StateChange(ConnectionState.Disconnected))
            return
        }
        // Runs on the same child scope as the SSE loop, so cancelling
        // a sseConnectionJob cancels it via structured concurrency.
        coroutineScope {
            launch {
                // Bounded by the SSE loop job; reacting only to a
                // store id change (not the same id re-emitted).
                linkingDetailsStore.linkedStore.collect { store ->
                    if (store?.id != initialStoreId) {
                        logger.i("TabEventStreamManager | runStream - store changed ($initialStoreId -> ${store?.id});")
                        // Disconnected is emitted before the cancel below, because cancelling this
                        // job also cancels this coroutine and would abort a later emit.
                        _stream.emit(
                            ManagerEmission.StateChange(ConnectionState.Disconnected),
                        )
                        // After this the consumer stays subscribed but no SSE is running. The
                        // count stays above zero, so nothing restarts it until every subscriber
                        // leaves and one returns.
                        sseConnectionJob?.cancel()
                        sseConnectionJob = null
                    }
                }
            }
            // runStreamLoop returns only once cancelled, so this scope never completes normally
            // while the store collector runs.
            runStreamLoop(initialStoreId)
        }
    }

    // Connect, collect, on any terminal state (clean end of the flow,
    // error, or parent-job cancellation) back off and reconnect with
    // the anchor preserved. Returns only on cancellation (either
    // parent via sseConnectionJob.cancel(), or via [runStream]'s
    // `StoreCollectorJob`). Any terminal state while still active is
    // treated as retriable.
    //
    // Anchor semantics: `lastEventId` tracks the most recent `id:`
    // emitted on the wire; null is a fresh subscribe. It is passed to
    // tabEventStream on each reconnect.
    private suspend fun runStreamLoop(storeId: String) {
        var lastEventId: String? = null
        var serverRetryOverrideMs: Long? = null
        var attempt = 0
        while (currentCoroutineContext().isActive) {
            _stream.emit(ManagerEmission.StateChange(ConnectionState.Connecting))
            val result = runCatching {
                posLinkApi.tabEventStream(storeId, lastEventId).collect { message ->
                    when (message) {
                        is TabStreamMessage.Connected -> {
                            logger.i("TabEventStreamManager | stream connected")
                            _stream.emit(ManagerEmission.StateChange(ConnectionState.Connected))
                            // Resetting after a successful connect makes the next failure back off
                            // from 1 s again.
                            attempt = 0
                        }

                        is TabStreamMessage.EventEnvelope -> {
                            // An envelope without an id keeps the previous anchor.
                            message.id?.let { lastEventId = it }
                            // Honour the server's `retry:` hint for the
                            // next reconnect delay (One-shot — only
                            // applies once).
                            message.retryMs?.let { serverRetryOverrideMs = it }
                            _stream.emit(ManagerEmission.Event(message.event))
                        }
                    }
                }
            }.mapError { it.toRequestFailure() }.getError()

            // Cancellation during collect can be caught into `result`. Checking here exits before
            // it is logged or backed off as a failure.
            if (!currentCoroutineContext().isActive) break
            if (result != null) {
                logger.i("TabEventStreamManager | stream attempt failed: $result")
            } else {
                logger.i("TabEventStreamManager | stream ended; will reconnect")
            }
            // The server hint replaces the computed backoff and gets no jitter. It is cleared
            // here, so it covers one delay only. `attempt` still advances.
            val delayMs = serverRetryOverrideMs ?: nextBackoffMs(attempt)
            serverRetryOverrideMs = null
            attempt++
            delay(delayMs.milliseconds)
        }
    }

    // Exponential backoff with jitter: base = min(2^attempt seconds,
    // BACKOFF_MAX), then delay = base/2 + random(0..base/2).
    private fun nextBackoffMs(attempt: Int): Long {
        // Clamping the exponent keeps 2^attempt and the Duration small however many attempts pile
        // up.
        val clamped = attempt.coerceAtMost(BACKOFF_EXP_CAP)
        val cappedBase = 2.0.pow(clamped).seconds.coerceAtMost(BACKOFF_MAX).inWholeMilliseconds
        val half = cappedBase / 2
        // The range is inclusive. For example, attempt 0 gives base 1000 ms, so the delay is
        // 500..1000 ms. Attempt 4 gives 16 s, so 8000..16000 ms. Attempt 5 or more gives 32 s
        // capped to 30 s, so 15000..30000 ms.
        return half + Random.nextLong(0L..half)
    }

    private companion object {
        /**
         * Extra buffer capacity of [_stream].
         */
        const val EVENT_BUFFER_CAPACITY = 8

        /**
         * Caps the exponent in [nextBackoffMs]: at attempt >= 5, the
         * underlying exponential delta already exceeds `BACKOFF_MAX`,
         * so the clamp turns "exponential growth" into "fixed
         * 30 s base + jitter" — a fixed retry cadence — so the loop
         * stays bounded.
         */
        const val BACKOFF_EXP_CAP = 5

        /**
         * Caps the exponential delta before the (base + jitter)
         * composition in [nextBackoffMs]. 30 s
         */
        val BACKOFF_MAX = 30.seconds
    }
}
