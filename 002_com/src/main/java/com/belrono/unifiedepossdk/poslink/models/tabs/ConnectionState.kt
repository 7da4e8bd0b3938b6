/*
 * Lists the three values a connection can take: connected, connecting or disconnected.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

enum class ConnectionState {
    Connected,
    Connecting,
    Disconnected,
}
