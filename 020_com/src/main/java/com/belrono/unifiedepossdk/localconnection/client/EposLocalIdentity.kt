/*
 * Keeps one client identity per instance. The first loadOrCreate call tries to read a PKCS12 key
 * store from the file. If that yields nothing, it generates a P-256 key pair, wraps the public
 * point in a self-signed certificate, writes both to the file and returns them. A lazy property
 * caches the result, so later calls return the same Identity without touching the file.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.localconnection.common.fingerprint.certificateFingerprintOf

import java.io.File
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Persists the self-signed PKCS12 identity ([KeyStorePassword]); regenerates it if unreadable.
 */
class EposLocalIdentity(
    private val file: File,
    private val keyStorePassword: KeyStorePassword,
) : LocalIdentity {

    /**
     * Lazy uses synchronized mode by default, so load and create run at most once when several
     * threads call loadOrCreate concurrently.
     */
    private val identity: Identity by lazy {
        load() ?: create()
    }

    override fun loadOrCreate(): Identity = identity

    /**
     * Any exception becomes null, for example a corrupt file, a wrong password or a failed cast on
     * a missing entry. create then overwrites the file with a fresh identity.
     */
    private fun load(): Identity? = runCatching {
        if (!file.exists()) return@runCatching null
        val password = keyStorePassword.read() ?: return@runCatching null
        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE).apply { file.inputStream().use { load(it, password) } }
        val certificate = keyStore.getCertificate(ALIAS) as X509Certificate
        val privateKey = keyStore.getKey(ALIAS, password) as PrivateKey
        Identity(privateKey, certificate, certificateFingerprintOf(certificate))
    }.getOrNull()

    private fun create(): Identity {
        val keyPair = KeyPairGenerator.getInstance("EC")
            .apply { initialize(ECGenParameterSpec("secp256r1")) }
            .generateKeyPair()

        val publicKey = keyPair.public as ECPublicKey
        val der = selfSignedCertificate(publicKey.uncompressedPoint()) { toBeSigned ->
            Signature.getInstance("SHA256withECDSA")
                .apply { initSign(keyPair.private); update(toBeSigned) }
                .sign()
        }
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(der.inputStream()) as X509Certificate

        val password = keyStorePassword.create()
        val keyStore = KeyStore.getInstance(KEYSTORE_TYPE).apply {
            // Loading with null starts an empty key store before the key entry is added.
            load(null, null)
            setKeyEntry(ALIAS, keyPair.private, password, arrayOf<Certificate>(certificate))
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { keyStore.store(it, password) }

        return Identity(keyPair.private, certificate, certificateFingerprintOf(certificate))
    }

    private companion object {
        const val KEYSTORE_TYPE = "PKCS12"

        const val ALIAS = "teya-poslink-local-connection-ec"
    }
}
