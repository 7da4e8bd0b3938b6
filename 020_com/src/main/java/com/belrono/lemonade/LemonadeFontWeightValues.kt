/*
 * Declares the set of Compose FontWeight values an implementation must supply for text styling.
 */
package com.belrono.lemonade

import androidx.compose.ui.text.font.FontWeight

public interface LemonadeFontWeightValues {
    public val bold: FontWeight

    public val semibold: FontWeight

    public val medium: FontWeight

    public val regular: FontWeight
}
