/*
 * Logger that discards messages at every level; each call does nothing and returns Unit.
 */
package com.belrono.unifiedepossdk.internal.common

internal object NoOpLogger: UnifiedSdkLogger {
    override fun d(message: String) = Unit
    override fun i(message: String) = Unit
    override fun w(message: String) = Unit
    override fun e(message: String) = Unit
}
