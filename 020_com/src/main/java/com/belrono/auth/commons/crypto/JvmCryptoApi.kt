/*
 * Encrypts strings with AES in CBC mode under a key kept in a JCEKS keystore file in the app's
 * data directory. Each public call runs the whole chain: derive the keystore password, load the
 * keystore, fetch the key or derive and store it, then encrypt or decrypt. The ciphertext is a
 * random IV followed by the encrypted bytes, written as hex. All of this depends only on passSalt
 * and passSecret, so the same pair reopens the same file and key across runs.
 */
package com.belrono.auth.commons.crypto

import com.belrono.sdkutilities.desktoppaths.TeyaDesktopAppPaths
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal class JvmCryptoApi(val passSalt: String, val passSecret: String): CryptoApi {

    /**
     * This is an Int that can be negative, so the file name may begin with a minus sign.
     */
    private val saltSecretHash = java.util.Objects.hash(passSalt, passSecret)

    private val ksFile = File(getDirPath(), "${saltSecretHash}_donotdelete_ks.dat")

    /**
     * Any exception from key handling, file IO or the cipher becomes a failed Result.
     */
    override fun encryptCatching(plainText: String): Result<String> = runCatching {
        encrypt(plainText.toByteArray()).toHexStr()
    }

    override fun decryptCatching(cipher: String): Result<String> = runCatching {
        // A hex string shorter than 32 characters gives fewer than IV_SIZE bytes, so copyOfRange
        // throws and the Result is a failure.
        decrypt(cipher.hexStrToByteArray()).decodeToString()
    }

    private fun encrypt(data: ByteArray): ByteArray {
        val key = getOrCreateKey()
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)

        val iv = ByteArray(IV_SIZE)
        java.security.SecureRandom().nextBytes(iv)

        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)

        val encrypted = cipher.doFinal(data)

        // The IV is stored in front of the ciphertext because decrypt reads it back from there.
        // For example, 5 plaintext bytes pad to 16, so the output is 16 + 16 = 32 bytes, which is
        // 64 hex characters.
        return iv + encrypted
    }

    private  fun decrypt(encryptedData: ByteArray): ByteArray {
        val key = getOrCreateKey()

        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)

        val iv = encryptedData.copyOfRange(0, IV_SIZE)
        val data = encryptedData.copyOfRange(IV_SIZE, encryptedData.size)

        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

        return cipher.doFinal(data)
    }

    /**
     * Synchronized so that concurrent first calls cannot each create and save a different salt or
     * key.
     */
    @Synchronized
    private fun getOrCreateKey(): SecretKey {

        val password = derivePassword()
        val keystore = loadKsFile(password)

        if (keystore.containsAlias(KEY_ALIAS)) {
            return keystore.getKey(KEY_ALIAS, password) as SecretKey
        }

        // If the salt already exists, it is reused, so the derived key comes out the same.
        val salt = getOrCreateSalt(keystore)
        val derivedKey = deriveKeyFromSecret(salt)
        val secretKeyEntry = KeyStore.SecretKeyEntry(derivedKey)
        val protection = KeyStore.PasswordProtection(password)

        keystore.setEntry(KEY_ALIAS, secretKeyEntry, protection)

        // When the file was read from the fixed-name KEYSTORE_FILE and already holds the key, the
        // method returns above without saving. In that case each later call reads that file again.
        save(keystore, password)

        return derivedKey
    }

    private fun getOrCreateSalt(keystore: KeyStore): ByteArray {

        val password = derivePassword()

        if (keystore.containsAlias(SALT_ALIAS)) {
            val saltEntry = keystore.getEntry(SALT_ALIAS, KeyStore.PasswordProtection(password)) as KeyStore.SecretKeyEntry
            return saltEntry.secretKey.encoded
        } else {
            val salt = ByteArray(SALT_SIZE)
            java.security.SecureRandom().nextBytes(salt)
            // The random salt is wrapped as a secret key, which lets the keystore store it under
            // its own protected entry.
            val saltKey = SecretKeySpec(salt, "RAW")

            val saltEntry = KeyStore.SecretKeyEntry(saltKey)
            val protection = KeyStore.PasswordProtection(password)

            keystore.setEntry(SALT_ALIAS, saltEntry, protection)
            save(keystore, password)

            return salt
        }
    }


    private fun deriveKeyFromSecret(salt: ByteArray): SecretKey {
        val factory = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM)
        val spec =
            PBEKeySpec(passSecret.toCharArray(), salt, PBKDF2_ITERATIONS, KEY_LENGTH)
        val derivedKey = factory.generateSecret(spec)
        // With KEY_LENGTH at 256 bits, the AES key is 32 bytes.
        return SecretKeySpec(derivedKey.encoded, ALGORITHM)
    }


    /**
     * The result is deterministic, so the same salt and secret always reopen the keystore. Its
     * 16-byte hash encodes to 24 Base64 characters.
     */
    private fun derivePassword(): CharArray {
        val iterations = 1000
        val keyLength =  128

        val spec = PBEKeySpec(passSecret.toCharArray(), passSalt.toByteArray(), iterations, keyLength)
        val factory = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM)

        val hash = factory.generateSecret(spec).encoded

        val derivedPassword = Base64.getEncoder().encodeToString(hash)

        spec.clearPassword()

        return derivedPassword.toCharArray()
    }

    private fun getDirPath(): File {
        val desktopPath = TeyaDesktopAppPaths.appBasePath
            ?: File(TeyaDesktopAppPaths.OSAppDataPath, "TeyaAuthCore")

        // The return value of mkdirs is ignored. If the directory cannot be created, the later
        // file stream fails instead.
        desktopPath.mkdirs()

        return desktopPath
    }


    private fun save(keystore: KeyStore, password: CharArray) {
        // This always writes the name derived from the hash, never KEYSTORE_FILE.
        FileOutputStream(ksFile).use { fos -> keystore.store(fos, password) }
    }


    private fun loadKsFile(password: CharArray): KeyStore {
        val keystore = KeyStore.getInstance("JCEKS")

        if (ksFile.exists()) {
            // A wrong password or a corrupt file makes load throw, which ends up as a failed
            // Result.
            FileInputStream(ksFile).use { fis -> keystore.load(fis, password) }
        } else {
            val v1KsFile = File(getDirPath(), KEYSTORE_FILE)
            if(v1KsFile.exists()) {
                FileInputStream(v1KsFile).use { fis -> keystore.load(fis, password) }
            }else {
                // Loading null creates an empty keystore in memory. It reaches disk only on the
                // first save.
                keystore.load(null, null)
            }
        }

        return keystore
    }

    companion object {
        private const val KEYSTORE_FILE = "donotdelete_ks.dat"
        private const val KEY_ALIAS = "com.belrono.alias.ck"
        private const val SALT_ALIAS = "com.belrono.alias.slt"
        private const val ALGORITHM = "AES"
        private const val CIPHER_TRANSFORMATION = "$ALGORITHM/CBC/PKCS5Padding"
        private const val IV_SIZE = 16 // Size of initialization vector (in bytes)

        private const val PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA256"
        private const val PBKDF2_ITERATIONS = 100000 // Number of iterations for key derivation
        private const val SALT_SIZE = 32 // Size of the salt
        private const val KEY_LENGTH = 256 // Desired key length in bits (e.g., 256 for AES)
    }
}
