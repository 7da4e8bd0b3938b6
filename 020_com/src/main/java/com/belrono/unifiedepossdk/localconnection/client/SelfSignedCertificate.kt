/*
 * Builds a self-signed certificate as nested DER tag-length-value bytes. element writes a tag, a
 * length and the content, and sequence joins parts under the SEQUENCE tag. selfSignedCertificate
 * assembles the to-be-signed body from fixed parts plus the caller's key point, then wraps that
 * body with the algorithm identifier and the signature. The signer is called exactly once, on the
 * finished body bytes.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.belrono.unifiedepossdk.localconnection.client

import kotlin.text.encodeToByteArray

private const val SEQUENCE = 0x30
private const val SET = 0x31
private const val INTEGER = 0x02
private const val BIT_STRING = 0x03
private const val UTF8_STRING = 0x0C
private const val UTC_TIME = 0x17
private const val EXPLICIT_VERSION = 0xA0
private const val LONG_FORM = 0x80

// X.509 version 3.
private val VERSION_3 = element(EXPLICIT_VERSION, element(INTEGER, byteArrayOf(0x02)))
private val SERIAL_NUMBER = element(INTEGER, byteArrayOf(0x01))
private val ECDSA_WITH_SHA256 = "300a06082a8648ce3d040302".hexToByteArray()
private val COMMON_NAME = "0603550403".hexToByteArray()
private val SUBJECT = sequence(element(SET, sequence(COMMON_NAME, element(UTF8_STRING, "Teya ePOS Local Link".encodeToByteArray()))))
private val VALIDITY = sequence(element(UTC_TIME, "250101000000Z".encodeToByteArray()), element(UTC_TIME, "491231235959Z".encodeToByteArray()))
private val P256_PUBLIC_KEY_PREFIX = "3059301306072a8648ce3d020106082a8648ce3d030107034200".hexToByteArray()

/**
 * Builds a DER-encoded self-signed X.509 certificate for the given P-256 public key point,
 * using [signToBeSigned] to sign the to-be-signed part with ECDSA over SHA-256.
 */
internal fun selfSignedCertificate(publicKeyPoint: ByteArray, signToBeSigned: (ByteArray) -> ByteArray): ByteArray {
    // SUBJECT appears twice, as issuer and as subject, which is what makes the certificate
    // self-signed; the key field is a fixed prefix followed by the raw point.
    val tbsCertificate = sequence(
        VERSION_3,
        SERIAL_NUMBER,
        ECDSA_WITH_SHA256,
        SUBJECT,
        VALIDITY,
        SUBJECT,
        P256_PUBLIC_KEY_PREFIX + publicKeyPoint,
    )
    // The BIT_STRING content begins with 0x00, the count of unused trailing bits, before the
    // signature bytes.
    return sequence(
        tbsCertificate,
        ECDSA_WITH_SHA256,
        element(BIT_STRING, byteArrayOf(0x00) + signToBeSigned(tbsCertificate)),
    )
}

/**
 * Parts are folded left to right, so argument order is the byte order of the encoding.
 */
private fun sequence(vararg parts: ByteArray): ByteArray = element(SEQUENCE, parts.fold(byteArrayOf()) { accumulator, part -> accumulator + part })

private fun element(tag: Int, content: ByteArray): ByteArray =
    byteArrayOf(tag.toByte()) + length(content.size) + content

/**
 * Sizes below 128 take one byte, while larger sizes take a length-of-length byte: 200 becomes 0x81
 * 0xC8, and 300 becomes 0x82 0x01 0x2C.
 */
private fun length(size: Int): ByteArray = when {
    size < LONG_FORM -> byteArrayOf(size.toByte())
    size <= 0xFF -> byteArrayOf((LONG_FORM or 0x01).toByte(), size.toByte())
    else -> byteArrayOf((LONG_FORM or 0x02).toByte(), (size shr 8).toByte(), size.toByte())
}
