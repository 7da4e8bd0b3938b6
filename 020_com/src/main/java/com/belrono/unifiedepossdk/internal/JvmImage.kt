/*
 * Serves an image held in a file, reading the whole file afresh on every call.
 */
package com.belrono.unifiedepossdk.internal

import java.io.File
import java.util.Base64

class JvmImage(private val file: File): InternalPlatformImage {
    override fun asByteArray(): ByteArray {
        return file.readBytes()
    }

    override fun asBase64String(): String {
        // Standard alphabet, padded, no line breaks.
        return Base64.getEncoder().encodeToString(asByteArray())
    }
}
