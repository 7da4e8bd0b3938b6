/*
 * Carries the outcome of a respondToBillRequest call as an RPC result, with a nullable failure
 * reason and a nullable debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.RespondToBillFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("respondToBillRequest->onResult")
data class RespondToBillResult(
    val failureReason: RespondToBillFailureReason?,
    val debugErrorMessage: String?
) : PosLinkRpcResult
