/*
 * Factory functions named like the interface, so callers build either wrapper as
 * StringOrNumber(x).
 */
@file:JvmName("StringOrNumberKt")

package com.belrono.unifiedepssdk.rpcmodels

fun StringOrNumber(value: String): StringOrNumber.StringValue {
    return StringOrNumber.StringValue(value)
}

fun StringOrNumber(value: Long): StringOrNumber.NumberValue {
    return StringOrNumber.NumberValue(value)
}
