package com.belrono.unifiedepossdk.localconnection.client

/** Address, port and certificate fingerprint of a terminal to dial. */
data class LocalDialTarget(
    val address: String,
    val port: Int,
    val terminalCertificateFingerprint: String,
)
