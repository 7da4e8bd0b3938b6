/*
 * Implements Logger by forwarding debug, info and error calls to a Kermit logger tagged
 * "UnifiedTelemetry", building each message lazily.
 */
package com.belrono.telemetry.core.api

import co.touchlab.kermit.Logger as KermitLogger

object DefaultLogger : Logger {

	private val kermitLogger = KermitLogger.withTag("UnifiedTelemetry")

	override fun logd(block: () -> String) = kermitLogger.d(message = { block() })
	override fun logi(block: () -> String) = kermitLogger.i(message = { block() })
	override fun loge(throwable: Throwable?, block: () -> String) =
		kermitLogger.e(throwable = throwable, message = { block() })
}
