/*
 * Default Logger that forwards each level to a Kermit logger tagged "UnifiedTelemetry", passing
 * the message lambda straight through; JvmName sets the Java class name to LoggerKt instead of
 * LoggerKtKt.
 */
@file:JvmName("LoggerKt")

package com.belrono.telemetry.core.api

public val defaultLogger: Logger = object : Logger {

    private val kermitLogger = co.touchlab.kermit.Logger.withTag("UnifiedTelemetry")

    override fun logd(block: () -> String) {
        // Here null is the throwable argument, because debug and info calls carry none.
        kermitLogger.d(null) { block.invoke() }
    }

    override fun logi(block: () -> String) {
        kermitLogger.i(null) { block.invoke() }
    }

    override fun loge(throwable: Throwable?, block: () -> String) {
        kermitLogger.e(throwable) { block.invoke() }
    }
}
