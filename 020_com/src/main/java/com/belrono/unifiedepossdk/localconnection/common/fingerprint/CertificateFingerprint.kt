package com.belrono.unifiedepossdk.localconnection.common.fingerprint

import java.security.MessageDigest
import java.security.cert.X509Certificate

/** SHA-256 of the certificate's DER encoding, as lowercase hex. */
internal fun certificateFingerprintOf(certificate: X509Certificate): String =
    MessageDigest.getInstance("SHA-256").digest(certificate.encoded).toHexString()
