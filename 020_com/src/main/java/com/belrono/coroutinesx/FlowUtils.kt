/*
 * Flow operators that stop a flow early or watch it: cutting it off when a Boolean condition flow
 * or a Deferred completes, reporting the last value at completion, and running an action once on
 * the first element. takeUntilCompleted turns a Deferred into a true-then-false condition flow and
 * passes it to takeWhileActive, which pairs each value with the latest condition.
 */
package com.belrono.coroutinesx

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile

/**
 * Suspends until the first element of the given type arrives and
 * returns it.
 */
suspend inline fun <reified T> Flow<*>.firstIsInstance(): T =
    filterIsInstance<T>().first()

/**
 * Emits all values from this flow with a condition flow to stop doing so.
 * This is similar to takeWhile from Rx, where normally an Observable contains
 * a function that has a boolean that determines if the operation can continue,
 * or if it should be stopped.
 *
 * This function, instead of takingWhile a predicate, it takes the other flow as
 * a condition, which can be seen as a Rx PublishRelay where the Observable emits
 * true until it notifies the other end to stop.
 *
 * @param condition Flow<boolean> to use as an indicator to keep operating or not
 * */
fun <T> Flow<T>.takeWhileActive(condition: Flow<Boolean>): Flow<T> {
    // combine emits only after both flows have emitted, then on every new value from either, so a
    // repeated true condition re-emits the last message.
    return combine(this, condition) { lastMessage, continueProcessing ->
        lastMessage to continueProcessing
    }
        .transformWhile { (lastMessage, continueProcessing) ->
            if (continueProcessing) {
                emit(lastMessage)
            }
            // Returning false ends transformWhile, which cancels both upstream flows.
            continueProcessing
        }
}

/**
 * Emits all values from this flow with a condition, which must be an already
 * async job, the `takeUntilCompleted` that convert Rx kinda behaviour into a coroutine
 * scope world.
 * */
fun <T> Flow<T>.takeUntilCompleted(
    deferred: Deferred<*>
) = takeWhileActive(
    condition = flow {
        // while the condition is not completed we emit true
        emit(true)
        // If the deferred fails, await throws and the exception ends the returned flow.
        deferred.await()

        // now there is no need to collect more events from the flow
        emit(false)
    }
)

inline fun <T> Flow<T>.onCompletionWithLast(
    crossinline action: suspend (value: T, cause: Throwable?) -> Unit
): Flow<T> = flow {
    var last: T? = null
    // the last emitted value (or null if nothing was emitted) is handed to the action
    @Suppress("UNCHECKED_CAST")
    val completionFlow = onEach { last = it }.onCompletion { action.invoke(last as T, it) }

    // Collecting inside the flow builder gives each collector its own last value.
    completionFlow.collect { emit(it) }
}

inline fun <T> Flow<T>.onFirst(
    crossinline action: suspend (value: T) -> Unit
): Flow<T> {
    // isFirst is created once per onFirst call, so every collection of the returned flow shares it
    // and the action runs only once in total.
    var isFirst = true
    return onEach {
        if (isFirst) {
            isFirst = false
            action.invoke(it)
        }
    }
}
