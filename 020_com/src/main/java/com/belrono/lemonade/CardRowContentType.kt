/*
 * Wraps any nullable value in a data class, compared by value.
 */
package com.belrono.lemonade

private data class CardRowContentType(val userType: Any?)
