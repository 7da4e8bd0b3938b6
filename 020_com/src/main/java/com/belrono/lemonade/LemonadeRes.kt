/*
 * Groups the library's resource accessors under empty nested objects and resolves paths inside its
 * composeResources folder.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.lemonade

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object LemonadeRes {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  /**
   * The path is appended after a slash, so readBytes("font/a.ttf") reads
   * composeResources/com.belrono.lemonade/font/a.ttf. It suspends while reading. getUri uses the same
   * prefix.
   */
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.belrono.lemonade/$path")

  public fun getUri(path: String): String = getResourceUri("composeResources/com.belrono.lemonade/$path")
}
