/*
 * Defines an opt-in marker restricting annotated APIs to internal SDK testing.
 */
package com.belrono.unifiedepossdk.poslink.annotation

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * ERROR level: any use without opting in fails compilation.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR, message = "This API is for internal SDK testing only. Do not use in production.")
@Retention(AnnotationRetention.BINARY)
annotation class CoreTestingApi
