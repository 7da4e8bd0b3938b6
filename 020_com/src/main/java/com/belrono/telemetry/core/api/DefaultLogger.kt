/*
 * Singleton that forwards every Logger call to defaultLogger; the HIDDEN level blocks new source
 * references to it.
 */
package com.belrono.telemetry.core.api

@Deprecated(
    message = "to move to internal on next major release",
    level = DeprecationLevel.HIDDEN,
)
public object DefaultLogger : Logger by defaultLogger
