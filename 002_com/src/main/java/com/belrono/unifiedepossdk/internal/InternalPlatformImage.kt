/*
 * Extends the public Image type with raw bytes and Base64 text access.
 */
package com.belrono.unifiedepossdk.internal

import com.belrono.unifiedepossdk.Image

interface InternalPlatformImage : Image {
    fun asByteArray(): ByteArray
    fun asBase64String(): String
}
