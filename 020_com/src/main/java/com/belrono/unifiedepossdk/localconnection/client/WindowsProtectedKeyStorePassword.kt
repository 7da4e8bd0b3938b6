/*
 * Keeps a random keystore password on disk, encrypted with Windows DPAPI. create Base64-encodes 32
 * random bytes into the password text, encrypts it and writes the file, making parent directories
 * first. read decrypts it back, returning null when the file is absent or any step throws.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.sun.jna.platform.win32.Crypt32Util
import java.io.File
import java.security.SecureRandom
import java.util.Base64

/**
 * Stores the keystore password in a file, encrypted with Windows DPAPI.
 */
internal class WindowsProtectedKeyStorePassword(
    private val file: File,
) : KeyStorePassword {
    // Flag 1 is CRYPTPROTECT_UI_FORBIDDEN.
    override fun read(): CharArray? = runCatching {
        if (!file.exists()) return null
        String(Crypt32Util.cryptUnprotectData(file.readBytes(), 1), Charsets.UTF_8).toCharArray()
    }.getOrNull()

    override fun create(): CharArray {
        val password = ByteArray(PASSWORD_BYTES).also(SecureRandom()::nextBytes)
        // 32 bytes encode to 44 Base64 characters, and that text, not the raw bytes, is the
        // password.
        val text = Base64.getEncoder().encodeToString(password)
        file.parentFile?.mkdirs()
        file.writeBytes(Crypt32Util.cryptProtectData(text.toByteArray(Charsets.UTF_8), 1))
        return text.toCharArray()
    }

    private companion object {
        const val PASSWORD_BYTES = 32
    }
}
