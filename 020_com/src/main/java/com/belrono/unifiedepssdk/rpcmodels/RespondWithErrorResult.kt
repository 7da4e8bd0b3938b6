/*
 * Serializable RPC result for a respondWithError call, with a nullable tab failure reason and a
 * nullable debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("respondWithError->onResult")
data class RespondWithErrorResult(
    val failureReason: TabOperationFailureReason?,
    val debugErrorMessage: String?,
) : PosLinkRpcResult
