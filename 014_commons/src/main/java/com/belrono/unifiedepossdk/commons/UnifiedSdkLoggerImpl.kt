/*
 * Wraps another Logger and forwards each debug, info, warning and error message to it, prefixed
 * with a fixed tag.
 */
package com.belrono.unifiedepossdk.commons

import com.belrono.sdkutilities.Logger

/** Logger implementation responsible to handle logging with the UnifiedSDK context. */
class UnifiedSdkLoggerImpl(val logger: Logger) : Logger {
  private val tag = "ExamplePayEposSDK"

  /**
   * For message "ready", the wrapped logger receives "ExamplePayEposSDK | ready"; the other levels
   * prefix the same way.
   */
  override fun d(message: String) {
    logger.d("$tag | $message")
  }

  override fun i(message: String) {
    logger.i("$tag | $message")
  }

  override fun w(message: String) {
    logger.w("$tag | $message")
  }

  override fun e(message: String) {
    logger.e("$tag | $message")
  }
}
