/*
 * Payload-free singleton call to unsubscribe from tab events, marked PostSdkInit like
 * unsubscribeAll.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("unsubscribeTabEvents")
@Serializable
data object UnsubscribeTabEvents : PosLinkRpcMethodCall, PostSdkInit
