/*
 * Supplies internal code with the I/O coroutine dispatcher and a channel send that can be called
 * from non-suspending code.
 */
package com.belrono.telemetry.core.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal val internalIoDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/**
 * Blocks the calling thread until the channel takes the element, then discards the send result.
 */
internal fun <T> Channel<T>.trySendBlockingCompat(element: T) {
    trySendBlocking(element)
}
