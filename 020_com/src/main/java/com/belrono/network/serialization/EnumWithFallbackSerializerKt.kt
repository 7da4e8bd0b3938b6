@file:JvmName("EnumWithFallbackSerializerKt")

package com.belrono.network.serialization

import kotlinx.serialization.KSerializer

/**
 * Returns a [KSerializer] for the enum type [T] that falls back to
 * [fallbackValue] when the decoded string does not match any enum entry name.
 */
inline fun <reified T : Enum<T>> enumWithFallback(fallbackValue: T): KSerializer<T> =
    EnumWithFallbackSerializer(enumValues<T>(), fallbackValue)
