package com.belrono.unifiedepossdk.localconnection.common.discovery

import java.net.Inet4Address
import java.net.NetworkInterface

/** An IPv4 address of a network interface with its subnet prefix length, e.g. 192.168.1.20/24. */
data class LocalNetworkAddress(val address: String, val prefixLength: Int)

/** The IPv4 addresses of this machine's interfaces that are up, loopback left out. */
internal fun localNetworkAddresses(): List<LocalNetworkAddress> =
    NetworkInterface.getNetworkInterfaces().toList()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.interfaceAddresses }
        .filter { it.address is Inet4Address }
        .map { LocalNetworkAddress(it.address.hostAddress, it.networkPrefixLength.toInt()) }
