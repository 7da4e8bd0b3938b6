package com.belrono.coroutinesx

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

object TimedFlowEmitter {

    /**
     * Emits a value each second for the given number of seconds.
     * Stopping early is possible by calling `stop` on the timer passed to [makeValueToEmit];
     * the value given to `stop` is returned.
     * Stops automatically when the time has elapsed.
     */
    suspend inline fun <T, R> FlowCollector<T>.emitEverySecond(forSeconds: Int, crossinline makeValueToEmit: (Timer<R>) -> T): R? {
        var finalRes: R? = null
        val stopDeferred = CompletableDeferred<Unit>()
        // Each call overwrites finalRes, so the last value passed to stop is returned; it stays
        // null if stop is never called.
        val stop: (R) -> Unit = { finalRes = it; stopDeferred.complete(Unit) }
        val mainFlow = flow {
            var timeLeft = forSeconds
            // A count of zero or less emits nothing and returns null.
            while (0 < timeLeft) {
                emit(makeValueToEmit(
                    Timer(timeLeft, stop)
                ))
                // Delay follows emit, so the first value comes at once; forSeconds = 3 gives
                // timeLeft 3, 2, 1 over about 3 seconds.
                delay(1.seconds)
                timeLeft--
            }
            // Completing an already completed deferred does nothing, so this is harmless after an
            // early stop.
            stopDeferred.complete(Unit)
        }
        emitAll(mainFlow.takeUntilCompleted(stopDeferred))
        return finalRes
    }

    /**
     * Similarly to [emitEverySecond], sends a value each second into the channel for the given number of seconds.
     */
    suspend inline fun <T, R> SendChannel<T>.sendEverySecond(forSeconds: Int, crossinline makeValueToSend: (Timer<R>) -> T): R? {
        var finalRes: R? = null
        val stopDeferred = CompletableDeferred<Unit>()
        val stop: (R) -> Unit = { finalRes = it; stopDeferred.complete(Unit) }
        val mainFlow = flow {
            var timeLeft = forSeconds
            while (0 < timeLeft) {
                emit(makeValueToSend(
                    Timer(timeLeft, stop)
                ))
                delay(1.seconds)
                timeLeft--
            }
            stopDeferred.complete(Unit)
        }.takeUntilCompleted(stopDeferred)

        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // send suspends while the channel is full, which holds back the next tick.
                this@sendEverySecond.send(value)
            }
        }
        mainFlow.collect(collector)

        return finalRes
    }

    fun <T> Int.toTimerFlow(transform: (Timer<Unit>) -> T): Flow<T> {
        // Created once per call rather than per collection, so collecting the flow again finds it
        // already completed.
        val stopDeferred = CompletableDeferred<Unit>()
        val mainFlow = flow {
            var timeLeft = this@toTimerFlow
            while (0 < timeLeft) {
                emit(transform(Timer(timeLeft, { stopDeferred.complete(it) })))
                delay(1.seconds)
                timeLeft--
            }
            stopDeferred.complete(Unit)
        }
        return mainFlow.takeUntilCompleted(stopDeferred)
    }

    data class Timer<R>(
        val timeLeft: Int,
        val stop: (R) -> Unit
    )

}
