/*
 * Public RPC result for a closeTab call, serialized under the type name closeTab->onResult.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable and have no defaults, so each must be passed explicitly, even as null.
 */
@SerialName("closeTab->onResult")
@Serializable
public data class CloseTabResult(
    val failureReason: TabOperationFailureReason?,
    val debugErrorMessage: String?
) : PosLinkRpcResult
