/*
 * Declares a contract of eighteen line heights as raw Long values, named by steps from 2000 down
 * to 250. Implementations supply the numbers, and callers attach units.
 */
package com.belrono.lemonade

public interface LemonadeLineHeightValues {
    /**
     * This scale has steps that the font size scale lacks, such as 2000, 1100 and 650, so the
     * names do not pair one-to-one.
     */
    public val lineHeight2000_XSAIIZE: Long

    public val lineHeight1800_XSAIIZE: Long

    public val lineHeight1600_XSAIIZE: Long

    public val lineHeight1400_XSAIIZE: Long

    public val lineHeight1200_XSAIIZE: Long

    public val lineHeight1100_XSAIIZE: Long

    public val lineHeight1000_XSAIIZE: Long

    public val lineHeight900_XSAIIZE: Long

    public val lineHeight800_XSAIIZE: Long

    public val lineHeight700_XSAIIZE: Long

    public val lineHeight650_XSAIIZE: Long

    public val lineHeight600_XSAIIZE: Long

    public val lineHeight500_XSAIIZE: Long

    public val lineHeight450_XSAIIZE: Long

    public val lineHeight400_XSAIIZE: Long

    public val lineHeight350_XSAIIZE: Long

    public val lineHeight300_XSAIIZE: Long

    public val lineHeight250_XSAIIZE: Long
}
