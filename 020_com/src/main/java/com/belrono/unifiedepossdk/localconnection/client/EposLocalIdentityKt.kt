/*
 * Encodes a P-256 public key as 65 bytes: the leading marker byte followed by the X and Y
 * coordinates, each forced to exactly 32 bytes.
 */
@file:JvmName("EposLocalIdentityKt")

package com.belrono.unifiedepossdk.localconnection.client

import java.math.BigInteger
import java.security.interfaces.ECPublicKey

private const val UNCOMPRESSED_POINT: Byte = 4
private const val COORDINATE_SIZE = 32

/** SEC1 uncompressed point (0x04 ‖ X ‖ Y) for [ECPublicKey]. One octet string, not a DER BIT STRING. */
internal fun ECPublicKey.uncompressedPoint(): ByteArray {
    return byteArrayOf(UNCOMPRESSED_POINT) + w.affineX.toCoordinate() + w.affineY.toCoordinate()
}

/** Keeps the last 32 bytes (dropping the sign byte) or left-pads to exactly 32 bytes. */
private fun BigInteger.toCoordinate(): ByteArray {
    val bytes = toByteArray()
    return when {
        // toByteArray adds a zero sign byte when the top bit is set, which gives 33 bytes, so the
        // last 32 are kept. A shorter value, such as 31 bytes, gets one leading zero.
        bytes.size > COORDINATE_SIZE -> bytes.copyOfRange(bytes.size - COORDINATE_SIZE, bytes.size)
        else -> ByteArray(COORDINATE_SIZE - bytes.size) + bytes
    }
}
