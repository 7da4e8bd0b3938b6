/*
 * Implements every Logger call by returning Unit, so all messages are discarded.
 */
package com.belrono.sdkutilities

object NoOpLogger : Logger {
    override fun d(message: String) = Unit
    override fun i(message: String) = Unit
    override fun w(message: String) = Unit
    override fun e(message: String) = Unit
}
