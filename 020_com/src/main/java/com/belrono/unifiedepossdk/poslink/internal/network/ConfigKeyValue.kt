/*
 * Holds typed configuration entries; PayAtTable carries one boolean flag.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

internal sealed interface ConfigKeyValue {
    data class PayAtTable(val value: Boolean) : ConfigKeyValue
}
