/*
 * Builds a Compose FontWeight from a LemonadeFontWeights entry's weight number.
 */
package com.belrono.lemonade

import androidx.compose.ui.text.font.FontWeight

import com.belrono.lemonade.core.LemonadeFontWeights

public val LemonadeFontWeights.fontWeight: FontWeight
    get() {
        // The Compose FontWeight constructor rejects weights outside 1..1000.
        return FontWeight(weight)
    }
