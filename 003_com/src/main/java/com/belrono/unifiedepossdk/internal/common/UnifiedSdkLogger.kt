/*
 * Logging contract with four methods, each taking only a message; any tag is left to
 * implementations.
 */
package com.belrono.unifiedepossdk.internal.common

interface UnifiedSdkLogger {
    fun d(message: String)
    fun i(message: String)
    fun w(message: String)
    fun e(message: String)
}
