/*
 * Opt-in markers of the library: experimental API that may change, and API meant only for the
 * library's own code.
 */
package com.belrono.lemonade

@RequiresOptIn(message = "This Lemonade API is experimental and may change.")
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalLemonadeApi

@RequiresOptIn(message = "This Lemonade API is internal to the library.")
@Retention(AnnotationRetention.BINARY)
public annotation class InternalLemonadeApi(val message: String = "")
