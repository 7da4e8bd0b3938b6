/*
 * Logging contract whose messages come from lambdas; only errors take an optional throwable.
 */
package com.belrono.telemetry.core.api

public interface Logger {

    public fun logd(block: () -> String)

    public fun logi(block: () -> String)

    public fun loge(throwable: Throwable?, block: () -> String)
}
