/*
 * Converts a LemonadeFontSizes entry to a Compose sp TextUnit built from its value.
 */
package com.belrono.lemonade

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.belrono.lemonade.core.LemonadeFontSizes

public val LemonadeFontSizes.sp: TextUnit
    get() {
        return value.sp
    }
