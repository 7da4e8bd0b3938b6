/*
 * Builds idempotency keys by joining, with dashes, a base-36 time fixed once for the companion,
 * the current base-36 time and a base-36 counter, all under a mutex.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.internal.commons.systemTimeMillis
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@JvmInline
internal value class PosLinkIdempotencyKey private constructor(val value: String) {
    internal companion object {
        private const val RADIX = 36
        private val prefix = systemTimeMillis().toString(RADIX)
        private val mutex = Mutex()

        private var sequence: Int = 0

        suspend fun generate(): PosLinkIdempotencyKey = mutex.withLock {
            val time = systemTimeMillis().toString(RADIX)
            // The counter is incremented inside the lock, so keys made in the same millisecond
            // still differ: for example, 35 becomes "z" and 36 becomes "10".
            val suffix = (++sequence).toString(RADIX)

            PosLinkIdempotencyKey("$prefix-$time-$suffix")
        }
    }
}
