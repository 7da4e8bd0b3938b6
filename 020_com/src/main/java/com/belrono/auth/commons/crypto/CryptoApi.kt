/*
 * Declares string encryption and decryption that report failures through a Result. The hidden
 * throwing variants only unwrap that Result with getOrThrow, so any failure surfaces as its
 * exception.
 */
package com.belrono.auth.commons.crypto

interface CryptoApi {
    fun encryptCatching(plainText: String): Result<String>

    fun decryptCatching(cipher: String): Result<String>

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Throws on crypto failures (e.g. keychain unavailable). Use encryptCatching and handle the Result."
    )
    fun encrypt(plainText: String): String = encryptCatching(plainText).getOrThrow()

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Throws on crypto failures (e.g. keychain unavailable). Use decryptCatching and handle the Result."
    )
    fun decrypt(cipher: String): String = decryptCatching(cipher).getOrThrow()
}
