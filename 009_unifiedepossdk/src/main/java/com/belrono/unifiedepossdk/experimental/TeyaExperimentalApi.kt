/*
 * Defines an opt-in marker annotation: using a declaration tagged with it raises a warning unless
 * the caller opts in.
 */
package com.belrono.unifiedepossdk.experimental

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * BINARY retention keeps the marker visible to callers in other modules, which the opt-in check
 * needs.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn(
    message = "Be aware that this api is still work in progress and it might change in the future. Avoid using it.",
    level = RequiresOptIn.Level.WARNING,
)
annotation class TeyaExperimentalApi
