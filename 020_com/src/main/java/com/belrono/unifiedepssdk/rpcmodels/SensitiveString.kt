/*
 * Wraps a String as a CharSequence: length, indexing, slicing and the char and code-point streams
 * all read the wrapped text, while toString stays masked.
 */
package com.belrono.unifiedepssdk.rpcmodels

import java.util.stream.IntStream

@JvmInline
public value class SensitiveString(public val value: String) : CharSequence, Comparable<String> {

    // Masked so the wrapped value never shows up in logs or string output.
    override fun toString(): String = "****"

    override val length: Int
        get() = value.length

    override fun get(index: Int): Char = value[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        value.subSequence(startIndex, endIndex)

    /**
     * Compares the real wrapped text, not the mask, with a plain String.
     */
    override fun compareTo(other: String): Int = value.compareTo(other)

    override fun chars(): IntStream = value.chars()

    override fun codePoints(): IntStream = value.codePoints()
}
