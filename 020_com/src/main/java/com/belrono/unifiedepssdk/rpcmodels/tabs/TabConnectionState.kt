/*
 * Serializable enum for whether a tab is connected, connecting or disconnected, encoded by
 * constant name.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
public enum class TabConnectionState {
    CONNECTED,

    CONNECTING,

    DISCONNECTED,
}
