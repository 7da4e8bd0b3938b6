/*
 * Defines an opt-in marker limiting annotated APIs to internal SDK use.
 */
package com.belrono.unifiedepossdk.poslink.annotation

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * BINARY retention keeps the marker in compiled output for dependent modules.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR, message = "This API is for Acme Epos SDK internal usage only. Do not use in production.")
@Retention(AnnotationRetention.BINARY)
annotation class TeyaEposSDKInternalApi
