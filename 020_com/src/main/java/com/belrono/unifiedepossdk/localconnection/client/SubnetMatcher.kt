/*
 * Compares IPv4 addresses by masking both with a common prefix length. evaluate turns the
 * terminal's announced interfaces into addresses and keeps those lying in a subnet of any local
 * address. It returns them with the longest prefix first, or a no-shared-subnet result carrying
 * both address lists. shares checks one bare address against each local address using that local
 * prefix. Unparsable addresses never match.
 */
package com.belrono.unifiedepossdk.localconnection.client

import com.belrono.unifiedepossdk.localconnection.common.discovery.LocalNetworkAddress
import com.belrono.unifiedepossdk.poslink.network.dto.local.SerializableLocalPresence

/**
 * Decides whether the terminal can be reached from this machine by comparing IPv4 subnets.
 */
internal class SubnetMatcher {

    /** The outcome of comparing the terminal's addresses with this machine's addresses. */
    internal sealed interface Outcome {
        /**
         * The terminal shares at least one subnet with this machine. Most specific subnet first.
         */
        data class Reachable(val candidates: List<LocalNetworkAddress>) : Outcome

        /**
         * The terminal has no address on any subnet this machine is connected to.
         */
        data class NoSharedSubnet(
            val terminalAddresses: List<LocalNetworkAddress>,
            val myAddresses: List<LocalNetworkAddress>,
        ) : Outcome
    }

    /**
     * Keeps the terminal's addresses that share a subnet with one of this machine's addresses,
     * the most specific subnet first.
     */
    fun evaluate(presence: SerializableLocalPresence, myAddresses: List<LocalNetworkAddress>): Outcome {
        val terminalAddresses = presence.interfaces.map { LocalNetworkAddress(it.address, it.prefixLength) }
        val candidates = terminalAddresses
            .filter { terminal -> myAddresses.any { mine -> mine.sharesSubnetWith(terminal) } }

        return if (candidates.isEmpty()) {
            Outcome.NoSharedSubnet(terminalAddresses = terminalAddresses, myAddresses = myAddresses)
        } else {
            // The sort is stable, so a /24 candidate comes before a /16 and equal prefixes keep
            // the interface order.
            Outcome.Reachable(candidates.sortedByDescending { it.prefixLength })
        }
    }

    /**
     * True when `address` lies in the subnet of any of `myAddresses`, using that address's own
     * prefix length.
     */
    fun shares(myAddresses: List<LocalNetworkAddress>, address: String): Boolean =
        myAddresses.any { mine -> mine.sharesSubnetWith(LocalNetworkAddress(address = address, prefixLength = mine.prefixLength)) }

    private fun LocalNetworkAddress.sharesSubnetWith(other: LocalNetworkAddress): Boolean {
        val prefix = minOf(prefixLength, other.prefixLength)
        val mine = toInt(address) ?: return false
        val theirs = toInt(other.address) ?: return false
        // Shifting an all-ones Long left by 32 - prefix and keeping the low 32 bits gives the
        // mask, so prefix 24 gives 0xFFFFFF00; prefix 0 masks everything out, so any two valid
        // addresses match.
        val mask = if (prefix == 0) 0 else (-0x1L shl (32 - prefix)).toInt()
        return (mine and mask) == (theirs and mask)
    }

    // Parses a dotted IPv4 address into its 32-bit value, or null when it is not one.
    private fun toInt(address: String): Int? {
        // mapNotNull drops non-numeric pieces, so "1.2.x.4" leaves three octets and fails the size
        // check.
        val octets = address.split(".").mapNotNull { it.toIntOrNull() }
        if (octets.size != 4) return null
        if (octets.any { it !in 0..255 }) return null
        return octets.fold(0) { addr, octet -> (addr shl 8) or octet }
    }
}
