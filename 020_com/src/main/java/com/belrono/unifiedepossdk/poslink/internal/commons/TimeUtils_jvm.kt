/*
 * Returns the JVM wall-clock time as milliseconds since the Unix epoch.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

internal fun systemTimeMillis(): Long = java.lang.System.currentTimeMillis()
