/*
 * Builds an EnumWithFallbackSerializer from a reified enum type, taking its class and entries from
 * the type argument so callers pass only the fallback.
 */
@file:JvmName("EnumWithFallbackSerializerKt")

package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import kotlinx.serialization.KSerializer

/**
 * Helper inline function to create an EnumWithFallbackSerializer automatically.
 */
internal inline fun <reified T : Enum<T>> enumWithFallback(fallbackValue: T): KSerializer<T> {
    return EnumWithFallbackSerializer(
        T::class,
        enumValues<T>(),
        fallbackValue
    )
}
