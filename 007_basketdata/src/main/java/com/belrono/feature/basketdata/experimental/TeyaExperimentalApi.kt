/*
 * Declares an opt-in marker: code using declarations annotated with it gets a compiler warning
 * unless it opts in.
 */
package com.belrono.feature.basketdata.experimental

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Binary retention lets compilers of dependent modules still see the marker.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn(
    message = "Be aware that this api is still work in progress and it might change in the future. Avoid using it.",
    level = RequiresOptIn.Level.WARNING
)
annotation class TeyaExperimentalApi
