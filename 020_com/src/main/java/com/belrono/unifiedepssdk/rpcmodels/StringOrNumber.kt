/*
 * Holds a value that is either text or a whole number; the custom serializer picks the variant
 * from the JSON token type.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable(with = StringOrNumberSerializer::class)
sealed interface StringOrNumber {
    @Serializable
    @JvmInline
    value class StringValue(val value: String) : StringOrNumber

    @Serializable
    @JvmInline
    value class NumberValue(val value: Long) : StringOrNumber
}
