/*
 * Adapts the SDK logger interface to an SLF4J logger named by the tag, mapping d, i, w and e to
 * debug, info, warn and error one to one.
 */
package com.belrono.unifiedepossdk.integrationsapp

import androidx.compose.runtime.internal.StabilityInferred
import org.slf4j.LoggerFactory

@StabilityInferred(parameters = 0)
internal class Logger(tag: String) : com.belrono.sdkutilities.Logger {
    private val logger = LoggerFactory.getLogger(tag)

    override fun d(message: String) {
        logger.debug(message)
    }

    override fun i(message: String) {
        logger.info(message)
    }

    override fun w(message: String) {
        logger.warn(message)
    }

    override fun e(message: String) {
        logger.error(message)
    }
}
