/*
 * Extends Image so an image can yield its raw bytes or Base64 text.
 */
package com.belrono.unifiedepossdk.internal

import com.belrono.unifiedepossdk.Image

interface InternalPlatformImage: Image {
    fun asByteArray(): ByteArray
    fun asBase64String(): String
}
