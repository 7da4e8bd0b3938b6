/*
 * Serializable result that reports the new connection state of tabs.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabConnectionState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized polymorphically as a PosLinkRpcResult, this name identifies the class.
 */
@SerialName("subscribeTabEvents->onConnectionStateChange")
@Serializable
data class TabConnectionStateChangedEvent(
    val state: TabConnectionState,
) : PosLinkRpcResult
