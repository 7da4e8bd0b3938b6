/*
 * Lets callers read a reified type without passing its serializer explicitly.
 */
@file:JvmName("CacheReaderKt")

package com.belrono.telemetry.cache.api

import kotlinx.serialization.serializer

public inline fun <reified T : Any> CacheReader.read(): List<T> = read(serializer())
