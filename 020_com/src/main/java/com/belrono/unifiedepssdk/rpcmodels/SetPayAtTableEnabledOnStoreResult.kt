/*
 * Holds a nullable failure reason and a nullable debug message as a PosLinkRpcResult, serialized
 * under the fixed type tag given by its SerialName.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("setPayAtTableEnabledOnStore->onResult")
public data class SetPayAtTableEnabledOnStoreResult(
    val failureReason: TabOperationFailureReason?,
    val debugErrorMessage: String?,
) : PosLinkRpcResult
