/*
 * Backs an image with a file and rereads the file on every call, and the Base64 form encodes those
 * bytes.
 */
package com.belrono.unifiedepossdk.internal

import java.io.File
import java.util.Base64

internal class JvmImage(private val file: File) : InternalPlatformImage {

    override fun asByteArray(): ByteArray = file.readBytes()
    override fun asBase64String(): String = Base64.getEncoder().encodeToString(asByteArray())
}
