/*
 * Adapts an Identity to a TLS key manager that offers its one certificate and private key for
 * client authentication, whatever key type, issuers or socket are asked about.
 */
@file:JvmName("LocalIdentityKt")

package com.belrono.unifiedepossdk.localconnection.client

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

import javax.net.ssl.X509KeyManager

private const val CLIENT_ALIAS = "teya-poslink-local-connection-ec"

/** Presents the single identity certificate under a stable alias, so each socket presents one client cert. */
fun Identity.keyManager(): X509KeyManager = object : X509KeyManager {
    override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?) = arrayOf(CLIENT_ALIAS)
    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?) = CLIENT_ALIAS
    // The alias argument is ignored, so every lookup returns the same certificate.
    override fun getCertificateChain(alias: String?) = arrayOf(certificate)
    override fun getPrivateKey(alias: String?) = privateKey
    // Null server aliases mean this key manager never supplies a server-side TLS identity.
    override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?) = null
    override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?) = null
}
