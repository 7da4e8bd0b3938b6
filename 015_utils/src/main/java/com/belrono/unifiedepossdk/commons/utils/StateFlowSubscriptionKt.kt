@file:JvmName("StateFlowSubscriptionKt")

package com.belrono.unifiedepossdk.commons.utils

import com.belrono.coroutinesx.CoroutineDispatchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Run the event on the main thread
 *
 * If the main dispatcher of CoroutineDispatchers doesn't require a dispatch, it will run at call site
 */
fun CoroutineDispatchers.onUiThread(block: () -> Unit) {
  // Off the main thread the block is queued and runs later. On it, the block runs right away.
  if (main.isDispatchNeeded(EmptyCoroutineContext)) {
    main.dispatch(EmptyCoroutineContext) { block() }
  } else {
    block()
  }
}
