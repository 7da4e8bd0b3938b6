/*
 * Holds two module-wide constants: a host string without scheme and an animation duration.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

internal const val TEYA_URL = "payments.example"
internal const val AnimationDuration = 800
