/*
 * Defines a closed set of text styles, each tied to a delimiter string, plus an internal list of
 * all of them.
 */
package com.belrono.lemonade

/**
 * Custom markdown styles, each marked in text by its [key].
 */
public sealed class LemonadeMarkdown private constructor(public val key: String) {

    public data object SemiBold : LemonadeMarkdown(key = "**")

    public data object Bold : LemonadeMarkdown(key = "***")

    public data object Underline : LemonadeMarkdown(key = "__")

    public data object StrikeThrough : LemonadeMarkdown(key = "___")

    public data object Italic : LemonadeMarkdown(key = "~~")

    public companion object {
        /**
         * Each three-character key comes before the two-character key it starts with, so a scan in
         * list order tries *** before ** and ___ before __.
         */
        internal val values = listOf(
            Bold,
            StrikeThrough,
            SemiBold,
            Underline,
            Italic,
        )
    }
}
