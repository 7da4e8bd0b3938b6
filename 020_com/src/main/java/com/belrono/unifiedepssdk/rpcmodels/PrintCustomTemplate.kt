/*
 * Wraps a list of receipt rows as a serializable RPC method call.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.printing.ReceiptRow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "printCustomTemplate" instead of the qualified class name.
 */
@Serializable
@SerialName("printCustomTemplate")
data class PrintCustomTemplate(val rows: List<ReceiptRow>) : PosLinkRpcMethodCall, PostSdkInit
