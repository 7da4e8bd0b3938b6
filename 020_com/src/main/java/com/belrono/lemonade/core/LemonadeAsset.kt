/*
 * Sealed marker type that LemonadeIcons and LemonadeBrandLogos both implement.
 */
package com.belrono.lemonade.core

sealed interface LemonadeAsset
