package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.setup.Terminal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  The result includes:
 * - A list of terminals (`terminals`): can be `null`.
 * - A failure reason (`failureReason`): can be `null`.
 * - An optional debug error message (`debugErrorMessage`) for debugging purposes.
 */
@Serializable
@SerialName("getTerminals->onResult")
data class GetTerminalsResult(
    /**
     * The list of terminals (can be null).
     */
    val terminals: List<Terminal>?,
    /**
     * The reason for the failure (can be null).
     */
    val failureReason: FailureReason?,
    /*
      Additional debugging information (if any).
     */
    val debugErrorMessage: String?,
) : PosLinkRpcResult {
    /**
     * Enum to specify the possible reasons for a failure.
     */
    enum class FailureReason {
        /**
         * The terminal setup is not completed.
         */
        SETUP_NOT_COMPLETED,

        /**
         * A network error occurred.
         */
        NETWORK_ERROR,

        /**
         * Other unspecified error occurred.
         */
        OTHER;
    }
}
