/*
 * Holds a single process-wide JvmCryptoApi. prepareCryptoApi must run before platformCryptoApi,
 * which throws until then. Also provides the hex conversions that JvmCryptoApi uses to turn cipher
 * bytes into text and back.
 */
package com.belrono.auth.commons.crypto

@Volatile
private var _cryptoApi: JvmCryptoApi? = null

fun platformCryptoApi(): CryptoApi {
    return _cryptoApi
        ?: throw IllegalStateException("You need to prepare crypto api on JVM platform by calling prepareCryptoApi function!")
}

@Synchronized
fun prepareCryptoApi(
    salt: String,
    secretKey: String,
): CryptoApi {
    // Repeat calls with the same salt and secret return the existing instance. Different values
    // throw, because the keystore file name and every derived key depend on both.
    if (_cryptoApi != null) {
        if (_cryptoApi!!.passSalt == salt && _cryptoApi!!.passSecret == secretKey) {
            return _cryptoApi!!
        } else {
            throw IllegalStateException("You cannot change salt and secret after already having Jvm CryptoApi prepared!")
        }
    } else {
        _cryptoApi = JvmCryptoApi(salt, secretKey)
        return _cryptoApi!!
    }
}

internal fun ByteArray.toHexStr() = if(isNotEmpty()) this.joinToString("") {"%02X".format(it) } else ""

/**
 * Odd-length input is padded before it is split into pairs: "ABC" becomes "ABCF" and yields the
 * bytes 0xAB and 0xCF. A non-hex character makes toInt throw.
 */
internal fun String.hexStrToByteArray(padCharacter: String="F", isRightPadding: Boolean = true): ByteArray {

    if (this.isEmpty()) return byteArrayOf()

    var hexString = this

    if(hexString.length % 2 != 0) {
        hexString = if(isRightPadding) hexString + padCharacter else {padCharacter + hexString}
    }

    return hexString.chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}
