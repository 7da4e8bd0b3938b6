package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.localconnection.common.discovery.LocalNetworkAddress

/**
 * Transport surfaces for the on-site local connection.
 */
interface LocalConnectionTransport {

    /**
     * Fingerprint of this device's certificate, or null when not available.
     */
    fun ownCertificateFingerprint(): String?

    /**
     * Local network addresses of this device.
     */
    fun ownNetworkAddresses(): List<LocalNetworkAddress>

    /**
     * Creates the terminal engines for [target].
     */
    fun engines(target: LocalDialTarget): LocalTerminalEngines
}
