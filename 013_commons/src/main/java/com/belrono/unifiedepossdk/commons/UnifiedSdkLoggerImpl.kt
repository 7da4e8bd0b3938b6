/*
 * Wraps another Logger and forwards each debug, info, warning and error message to it unchanged in
 * level, prefixed with a fixed tag.
 */
package com.belrono.unifiedepossdk.commons

import com.belrono.sdkutilities.Logger

internal class UnifiedSdkLoggerImpl(
    val logger: Logger,
    private val tag: String = "TeyaEposSDK"
) : Logger {

    override fun d(message: String) {
        // With tag "Pay", d("ready") sends "Pay | ready" to the wrapped logger.
        return logger.d("$tag | $message")
    }

    override fun i(message: String) {
        return logger.i("$tag | $message")
    }

    override fun w(message: String) {
        return logger.w("$tag | $message")
    }

    override fun e(message: String) {
        return logger.e("$tag | $message")
    }
}
