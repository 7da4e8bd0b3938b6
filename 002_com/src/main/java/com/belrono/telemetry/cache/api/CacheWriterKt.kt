/*
 * Lets callers write a reified value without passing its serializer explicitly.
 */
@file:JvmName("CacheWriterKt")

package com.belrono.telemetry.cache.api

import kotlinx.serialization.serializer

public inline fun <reified T : Any> CacheWriter.write(value: T): Unit = write(serializer<T>(), value)
