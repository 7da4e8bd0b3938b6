/*
 * Declares four logging calls, each taking only a message string.
 */
package com.belrono.sdkutilities

interface Logger {
    fun d(message: String)
    fun i(message: String)
    fun w(message: String)
    fun e(message: String)
}
