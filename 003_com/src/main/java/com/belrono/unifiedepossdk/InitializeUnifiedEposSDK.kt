package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.commons.Logger
import com.belrono.unifiedepossdk.internal.UnifiedEposSDKRoot
import com.belrono.unifiedepossdk.internal.common.NoOpLogger
import com.belrono.unifiedepossdk.internal.common.UnifiedSdkLogger
import com.belrono.unifiedepossdk.internal.common.UnifiedSdkLoggerImpl

/**
 * Call for UnifiedEposSDK.
 *
 * @param logger Optional logger to receive SDK logs. If null, no-op logger is used.
 * @return [UnifiedEposSDK].
 */
public fun UnifiedEposSDK(logger: Logger? = null): UnifiedEposSDK {
    // Each call replaces the stored logger, so passing null after a real one switches SDK logging
    // back to NoOpLogger.
    _logger = logger?.let(::UnifiedSdkLoggerImpl)
    return UnifiedEposSDKRoot
}

/**
 * Returns the logger instance set via UnifiedEposSDK(logger: Logger).
 * If not set, returns a no-op logger.
 */
internal val logger: UnifiedSdkLogger get() = _logger ?: NoOpLogger

/**
 * Shared by the whole SDK; only the factory function above writes it.
 */
private var _logger: UnifiedSdkLogger? = null
