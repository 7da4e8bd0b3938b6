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
    public val lineHeight2000: Long

    public val lineHeight1800: Long

    public val lineHeight1600: Long

    public val lineHeight1400: Long

    public val lineHeight1200: Long

    public val lineHeight1100: Long

    public val lineHeight1000: Long

    public val lineHeight900: Long

    public val lineHeight800: Long

    public val lineHeight700: Long

    public val lineHeight650: Long

    public val lineHeight600: Long

    public val lineHeight500: Long

    public val lineHeight450: Long

    public val lineHeight400: Long

    public val lineHeight350: Long

    public val lineHeight300: Long

    public val lineHeight250: Long
}
