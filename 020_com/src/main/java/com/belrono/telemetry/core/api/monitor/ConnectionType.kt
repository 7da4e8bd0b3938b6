package com.belrono.telemetry.core.api.monitor

/**
 * Enum representing the different types of network connections.
 */
public enum class ConnectionType {
    /** Wi-Fi connection */
    WIFI,
    /** Wired Ethernet connection */
    WIRED,
    /** Cellular network connection */
    CELL,
    /** No network connection available */
    UNAVAILABLE,
    /** Unknown network connection */
    UNKNOWN
}
