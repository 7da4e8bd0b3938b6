/*
 * Holds plain text style numbers; letterSpacing stays null unless it is given.
 */
package com.belrono.lemonade.core

data class LemonadeTextStyle(
    val fontSize: Float,
    val lineHeight: Float,
    val fontWeight: Int,
    val letterSpacing: Float? = null,
)
