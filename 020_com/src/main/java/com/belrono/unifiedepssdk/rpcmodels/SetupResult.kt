/*
 * Serializable RPC result of a setup call, pairing a response code with an optional store,
 * terminal and debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.setup.Store
import com.belrono.unifiedepssdk.rpcmodels.setup.Terminal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("setup->onResponse")
@Serializable
data class SetupResult(
    val response: Response,
    val debugErrorMessage: String?,
    val store: Store?,
    val terminal: Terminal?
) : PosLinkRpcResult {

    /**
     * Also used as the response type of SetupAuthAndStoreResult.
     */
    enum class Response {
        SUCCESS, CANCELED, SERVER_ERROR
    }
}
