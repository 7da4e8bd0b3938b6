/*
 * Gives the system file system a cache-specific name for callers.
 */
@file:JvmName("CacheKt")

package com.belrono.telemetry.cache.api

import okio.FileSystem

public val FileSystem.Companion.CACHE: FileSystem
  get() = SYSTEM
