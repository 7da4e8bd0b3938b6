package com.belrono.unifiedepossdk.commons.utils

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.sdkutilities.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A [StateFlowSubscription] can subscribe to a stateflow, with a predicate if the subscription
 * should continue or not
 *
 * A subscription with a [scope] will live as long as the scope is alive. Subscribers
 * will be notified until the scope is cancelled or termination-condition is met
 */
class StateFlowSubscription<T>(
  val initialState: T,
  val isFinal: (T) -> Boolean,
  val scope: CoroutineScope,
  private val dispatchers: CoroutineDispatchers,
  private val logger: Logger,
  private val tag: String,
  /**
   * Encapsulating [value]
   */
  private val state: MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(initialState),
) : MutableStateFlow<T> by state {

  /**
   * A [ChangeListener] will receive updates when the state of StateFlowSubscription changes.
   */
  interface ChangeListener<T> {
    /** A tag to differentiate listeners when unsubscribing */
    val tag: Any

    fun onChange(value: T)
    fun onUnsubscribe() { /* Default addendum in case of cancellation */
    }
  }

  /**
   * Keeps track of the internal coroutine that is subscribed to the scope.
   *
   * We keep the map to know whether everyone is "done" and have the ability to cancel this subscription.
   */
  private val subscriberJobs: MutableMap<ChangeListener<T>, Job> =
    java.util.Collections.synchronizedMap(mutableMapOf<ChangeListener<T>, Job>())

  /** A flow which emits whether [state] currently has collectors */
  val hasSubscribers: Flow<Boolean> = flow {
    // Each listener's running job counts as one collector, so this emits false once every listener
    // has finished.
    state.subscriptionCount.collect { emit(it > 0) }
  }

  fun subscribeToChanges(listener: ChangeListener<T>) {
    if (!scope.isActive) { // If the parent coroutine scope is dead, there's nothing we can do
      // The scope is no longer active, so the listener only gets the current value once. No job is
      // kept, so onUnsubscribe is never called for it.
      return dispatchers.onUiThread { listener.onChange(value) }
    }

    /* Launch a subscription to state
     *
     * If isFinal(observedState) emits onChange and cancels the scope, along with any other listeners
     */
    val newSubscription = scope.launch {
      // Collecting the delegated state starts with its current value, so every listener first sees
      // the state at subscribe time.
      this@StateFlowSubscription
        .transformWhile { observedState ->
          emit(observedState)
          // The value is emitted before the check, so the listener still receives the final state
          // that ends its subscription.
          !isFinal(observedState)
        }
        .collect { newValue ->
          dispatchers.onUiThread { listener.onChange(newValue) }
        }
    }

    subscriberJobs[listener] = newSubscription

    /**
     * When listener stops receiving events for any reason:
     *
     * - The [isFinal] predicate evaluates to true
     * - The subscriberJob is cancelled (by [unsubscribeFromChanges])
     * - The scope that the subscriberJob belongs is cancelled
     *
     * We remove the job from [subscriberJobs].
     *
     * If [subscriberJobs] is empty after removing the listener, we cancel the scope.
     */
    newSubscription.invokeOnCompletion {
      subscriberJobs.remove(listener)
      // Only a subscriber that ended by reaching a final state can cancel the scope. Unsubscribing
      // the last listener leaves the scope running.
      if (!newSubscription.isCancelled && subscriberJobs.isEmpty()) {
        logger.i("$tag | all done -> cancelling scope")
        scope.cancel()
      }
      // onUnsubscribe runs only on cancellation, never after a final state was delivered normally.
      if (newSubscription.isCancelled) {
        logger.i("$tag | subscriber cancelled, calling onUnsubscribe")
        dispatchers.onUiThread { listener.onUnsubscribe() }
      }
    }
  }

  fun unsubscribeFromChanges(listener: ChangeListener<T>) {
    (subscriberJobs[listener] ?: return).cancel()
  }

  fun unsubscribeAll() {
    synchronized(subscriberJobs) { subscriberJobs.keys.toList() }.forEach { unsubscribeFromChanges(it) }
  }

  fun unsubscribeWithTag(tag: Any) {
    synchronized(subscriberJobs) { subscriberJobs.keys.filter { it.tag == tag } }.forEach(::unsubscribeFromChanges)
  }

  @ExperimentalCoroutinesApi
  override fun resetReplayCache() {
    state.resetReplayCache()
  }
}
