package com.belrono.coroutinesx

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers a component runs on, passed in so tests can replace them.
 */
interface CoroutineDispatchers {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
}
