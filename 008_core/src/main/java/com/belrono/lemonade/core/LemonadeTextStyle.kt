/*
 * Value-based text style; letterSpacing is optional and defaults to null.
 */
package com.belrono.lemonade.core

data class LemonadeTextStyle(
    val fontSize: Float,
    val lineHeight: Float,
    val fontWeight: Int,
    val letterSpacing: Float? = null,
)
