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
    public val fontSize1800_XSAIIZE: Long

    public val fontSize1600_XSAIIZE: Long

    public val fontSize1400_XSAIIZE: Long

    public val fontSize1200_XSAIIZE: Long

    public val fontSize1000_XSAIIZE: Long

    public val fontSize900_XSAIIZE: Long

    public val fontSize800_XSAIIZE: Long

    public val fontSize700_XSAIIZE: Long

    public val fontSize600_XSAIIZE: Long

    public val fontSize500_XSAIIZE: Long

    public val fontSize450_XSAIIZE: Long

    public val fontSize400_XSAIIZE: Long

    public val fontSize350_XSAIIZE: Long

    public val fontSize300_XSAIIZE: Long

    public val fontSize250_XSAIIZE: Long
}
