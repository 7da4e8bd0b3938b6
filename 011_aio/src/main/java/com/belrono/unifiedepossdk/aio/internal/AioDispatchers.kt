/*
 * Provides one shared CoroutineDispatchers instance that maps each role straight onto the standard
 * kotlinx.coroutines Dispatchers.
 */
package com.belrono.unifiedepossdk.aio.internal

import com.belrono.coroutinesx.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object AioDispatchers {

    val aioDispatchers: CoroutineDispatchers =
        object : CoroutineDispatchers {
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            override val main: CoroutineDispatcher = Dispatchers.Main
            // Main.immediate runs a block in place, without re-dispatching, when the caller is
            // already on the main thread.
            override val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
        }
}
