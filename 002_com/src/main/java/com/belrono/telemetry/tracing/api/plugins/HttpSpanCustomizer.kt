/*
 * Records network connection and carrier details on the wrapped Span as string attributes. Private
 * extension functions turn the connection enums into fixed lowercase strings, and the attribute
 * keys come from the private companion constants. Each method writes to the span passed to the
 * constructor as soon as it is called.
 */
package com.belrono.telemetry.tracing.api.plugins

import com.belrono.telemetry.core.api.monitor.ConnectionSubType
import com.belrono.telemetry.core.api.monitor.ConnectionType
import com.belrono.telemetry.tracing.api.Span

class HttpSpanCustomizer(private val span: Span) {

    fun networkConnection(
        type: ConnectionType,
        subType: ConnectionSubType? = null
    ) {
        span.setAttribute(NETWORK_CONNECTION_TYPE, type.toAttributeValue())
        // The subtype attribute is written only when a subtype is passed. With the default null,
        // the span gets just the connection type.
        subType?.let { span.setAttribute(NETWORK_CONNECTION_SUBTYPE, it.toAttributeValue()) }
    }

    fun networkCarrier(
        name: String,
        icc: String,
        mcc: String,
        mnc: String
    ) {
        // A blank value, whether empty or whitespace only, is stored as "unknown", so all four
        // carrier keys are always set. For example, mcc = "  " gives network.carrier.mcc =
        // "unknown".
        span.setAttribute(NETWORK_CARRIER_NAME, name.ifBlank { "unknown" })
        span.setAttribute(NETWORK_CARRIER_ICC, icc.ifBlank { "unknown" })
        span.setAttribute(NETWORK_CARRIER_MCC, mcc.ifBlank { "unknown" })
        span.setAttribute(NETWORK_CARRIER_MNC, mnc.ifBlank { "unknown" })
    }

    /**
     * This when has no else branch, so adding a ConnectionType constant fails compilation here
     * until the new constant is given a string.
     */
    private fun ConnectionType.toAttributeValue(): String = when (this) {
        ConnectionType.WIFI -> "wifi"
        ConnectionType.WIRED -> "wired"
        ConnectionType.CELL -> "cell"
        ConnectionType.UNAVAILABLE -> "unavailable"
        ConnectionType.UNKNOWN -> "unknown"
    }

    /**
     * This is exhaustive in the same way: every ConnectionSubType constant must map to a string
     * here.
     */
    private fun ConnectionSubType.toAttributeValue(): String = when (this) {
        ConnectionSubType.GRPS -> "grps"
        ConnectionSubType.EDGE -> "edge"
        ConnectionSubType.UMTS -> "umts"
        ConnectionSubType.CDMA -> "cdma"
        ConnectionSubType.EVDO_0 -> "evdo_0"
        ConnectionSubType.EVDO_A -> "evdo_a"
        ConnectionSubType.CDMA2000_1XRTT -> "cdma2000_1xrtt"
        ConnectionSubType.HSDPA -> "hsdpa"
        ConnectionSubType.HSUPA -> "hsupa"
        ConnectionSubType.HSPA -> "hspa"
        ConnectionSubType.IDEN -> "iden"
        ConnectionSubType.EVDO_B -> "evdo_b"
        ConnectionSubType.LTE -> "lte"
        ConnectionSubType.EHRPD -> "ehrpd"
        ConnectionSubType.HSPAP -> "hspap"
        ConnectionSubType.GSM -> "gsm"
        ConnectionSubType.TD_SCDMA -> "td_scdma"
        ConnectionSubType.IWLAN -> "iwlan"
        ConnectionSubType.LTE_CA -> "lte_ca"
        ConnectionSubType.NR -> "nr"
        ConnectionSubType.NRNSA -> "nrnsa"
        ConnectionSubType.UNKNOWN -> "unknown"
    }

    /**
     * These are the attribute keys the two public methods write, one for each value they record.
     */
    private companion object {

        const val NETWORK_CONNECTION_TYPE = "network.connection.type"
        const val NETWORK_CONNECTION_SUBTYPE = "network.connection.subtype"

        const val NETWORK_CARRIER_NAME = "network.carrier.name"
        const val NETWORK_CARRIER_ICC = "network.carrier.icc"
        const val NETWORK_CARRIER_MCC = "network.carrier.mcc"
        const val NETWORK_CARRIER_MNC = "network.carrier.mnc"
    }

}
