/*
 * Reply tagged "linkTerminal->onResult" to a linkTerminal request, carrying a nullable terminal,
 * failure reason and debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.setup.Terminal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("linkTerminal->onResult")
data class LinkTerminalResult(
    val terminal: Terminal?,
    val failureReason: FailureReason?,
    val debugErrorMessage: String?
) : PosLinkRpcResult {

    /**
     * Constants serialize by their names, so renaming one changes the value sent over the wire.
     */
    enum class FailureReason {
        SETUP_NOT_COMPLETED,
        USER_CANCELED,
        INVALID_TERMINAL_ID,
        NETWORK_ERROR,
        OTHER
    }
}
