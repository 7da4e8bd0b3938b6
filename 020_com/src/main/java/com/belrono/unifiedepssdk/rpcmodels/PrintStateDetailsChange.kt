/*
 * Carries one print-job state update as a serializable RPC result: status gives the job's stage,
 * while receiptId, printFailure and errorMessage may each be null.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("printCustom*->onPrintingStateChanged")
@Serializable
data class PrintStateDetailsChange(
    val receiptId: String?,
    val status: PrintStatus,
    val printFailure: PrintFailure?,
    val errorMessage: String?,
) : PosLinkRpcResult {

    /**
     * Constants serialize by name, so renaming one changes the wire format.
     */
    enum class PrintStatus {
        PENDING,
        CONNECTING_TO_PRINTER,
        PRINTING,
        PRINTED,
        FAILED,
    }

    enum class PrintFailure {
        NETWORK_ERROR,
        BUSY,
        OUT_OF_PAPER,
        OVERHEATED,
        COVER_OPEN,
        LOW_BATTERY,
        OTHER,
    }
}
