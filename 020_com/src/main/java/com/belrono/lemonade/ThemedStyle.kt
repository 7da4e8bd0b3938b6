package com.belrono.lemonade

import androidx.compose.runtime.Immutable

/**
 * An [ThemedStyle] defines a named color that lets you maintain color consistency automatically.
 */
@Immutable
@ExperimentalLemonadeApi
public sealed interface ThemedStyle
