/*
 * Serializable RPC result for a combined auth-and-store setup, reusing SetupResult's response
 * codes with an optional store and debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.setup.Store
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("setupAuthAndStore->onResponse")
@Serializable
data class SetupAuthAndStoreResult(
    val response: SetupResult.Response,
    val debugErrorMessage: String?,
    val store: Store?
) : PosLinkRpcResult
