/*
 * Runs work inside a span: flows collect upstream in the span's context, blocking blocks run while
 * it is attached, and suspending blocks run with it as a context element.
 */
package com.belrono.telemetry.tracing.api.extensions

import com.belrono.telemetry.tracing.api.Span
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun <T> Flow<T>.wrap(span: Span): Flow<T> {
    return flow {
        // Upstream waits on this channel until downstream has handled each value
        val handled = Channel<Unit>()

        // With buffer(0) and the handled handshake, upstream moves to its next value only after
        // downstream emit returns, so upstream work runs in the span's context but downstream
        // handling does not.
        channelFlow {
            withContext(span.asContextElement()) {
                this@wrap.collect {
                    send(it)
                    handled.receive()
                }
            }
        }
            .buffer(0)
            .collect {
                emit(it)
                handled.send(Unit)
            }
    }
}

fun <T> Span.wrap(block: () -> T): T {
    // use closes the attachment even when block throws.
    return attach().use {
        block()
    }
}

suspend fun <T> Span.coWrap(block: suspend () -> T): T {
    return withContext(asContextElement()) {
        block()
    }
}
