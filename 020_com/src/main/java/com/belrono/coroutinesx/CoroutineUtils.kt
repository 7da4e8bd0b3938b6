/*
 * Scope and dispatch helpers shared by the SDK's handles and adapters.
 */
package com.belrono.coroutinesx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the block on the main thread: at once when already there, else queued on [CoroutineDispatchers.main].
 */
fun CoroutineDispatchers.onUiThread(block: () -> Unit) {
    if (main.isDispatchNeeded(EmptyCoroutineContext)) {
        main.dispatch(EmptyCoroutineContext) { block() }
    } else {
        block()
    }
}

/**
 * A scope cancelled with this one, whose own children fail independently of each other.
 */
fun CoroutineScope.supervisorChildScope(context: CoroutineContext): CoroutineScope =
    CoroutineScope(context + SupervisorJob(parent = coroutineContext[Job]))

/**
 * Runs all tasks at once and returns the result of the first to finish; the others are cancelled.
 */
suspend fun <T> raceBetween(vararg tasks: suspend CoroutineScope.() -> T): T =
    coroutineScope {
        val running = tasks.map { task -> async { task() } }
        val result = select {
            running.forEach { deferred -> deferred.onAwait { it } }
        }
        running.forEach { it.cancel() }
        result
    }
