/*
 * Response to zipLogs; zipPath is nullable, so a null path decodes without error.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("zipLogs->response")
@Serializable
data class ZipLogsResult(
    val zipPath: String?
) : PosLinkRpcResult
