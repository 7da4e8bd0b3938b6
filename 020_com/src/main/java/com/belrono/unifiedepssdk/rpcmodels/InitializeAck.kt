package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to initialize: the call's name plus "->ack", with the SDK version that was started.
 */
@Serializable
@SerialName("initialize->ack")
data class InitializeAck(val sdkVersion: String) : PosLinkRpcResult
