/*
 * Declares a contract of fifteen font sizes named by steps from 1800 down to 250. Implementations
 * supply the numbers.
 */
package com.belrono.lemonade

public interface LemonadeFontSizeValues {
    /**
     * Values are raw Long numbers with no unit attached, and callers must convert them to a
     * Compose TextUnit themselves.
     */
    public val fontSize1800: Long

    public val fontSize1600: Long

    public val fontSize1400: Long

    public val fontSize1200: Long

    public val fontSize1000: Long

    public val fontSize900: Long

    public val fontSize800: Long

    public val fontSize700: Long

    public val fontSize600: Long

    public val fontSize500: Long

    public val fontSize450: Long

    public val fontSize400: Long

    public val fontSize350: Long

    public val fontSize300: Long

    public val fontSize250: Long
}
