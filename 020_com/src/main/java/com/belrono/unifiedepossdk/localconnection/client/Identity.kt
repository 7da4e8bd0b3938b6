package com.belrono.unifiedepossdk.localconnection.client

import java.security.PrivateKey
import java.security.cert.X509Certificate

/** The identity key the client authenticates with, its certificate and the certificate fingerprint. */
class Identity(
    val privateKey: PrivateKey,
    val certificate: X509Certificate,
    val certificateFingerprint: String,
)
