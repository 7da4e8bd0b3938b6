/*
 * Request tagged "linkTerminal" to link a terminal; terminalId may be omitted, and then it decodes
 * as null.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("linkTerminal")
data class LinkTerminal(
    val terminalId: String? = null,
) : PosLinkRpcMethodCall, PostSdkInit
