/*
 * Adapts the SDK logging interface to the shared Logger, forwarding each call to the matching
 * logd, logi, logw or loge method.
 */
package com.belrono.unifiedepossdk.internal.common

import com.belrono.unifiedepossdk.commons.Logger

internal class UnifiedSdkLoggerImpl(
    val logger: Logger
): UnifiedSdkLogger {

    /**
     * Fixed tag put on every message, so all SDK output can be filtered together.
     */
    private val tag = "TeyaEposSDK"

    override fun d(message: String) {
        logger.logd(tag, message)
    }

    override fun i(message: String) {
        logger.logi(tag, message)
    }

    override fun w(message: String) {
        logger.logw(tag, message)
    }

    override fun e(message: String) {
        logger.loge(tag, message)
    }

}
