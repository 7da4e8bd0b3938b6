/*
 * Shared constants: the Teya host name string and an animation duration value.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

const val TEYA_URL = "belrono.com"

const val AnimationDuration = 800
