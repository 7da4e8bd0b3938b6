/*
 * Logs each tab stream envelope at info level, with its event class name and id.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger

private class TabEventStreamLogLambda {
    suspend operator fun invoke(envelope: TabStreamMessage.EventEnvelope) {
        logger.i("Tab SSE envelope: ${envelope.event::class.simpleName} id=${envelope.id}")
    }
}
