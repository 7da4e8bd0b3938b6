/*
 * Request to print the image file at the given full path, only after SDK initialisation.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("printCustomImage")
@Serializable
data class PrintCustomImage(
    val imageFullPath: String
) : PosLinkRpcMethodCall, PostSdkInit
