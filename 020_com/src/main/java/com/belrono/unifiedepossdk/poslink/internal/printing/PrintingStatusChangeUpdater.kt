/*
 * Converts printer status events received from the network into the SDK's PrintStateDetails. The
 * interface declares a flow of states for one receipt, and updateState applies a single event by
 * returning a copy with a new status and failure.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusReasonDto
import kotlinx.coroutines.flow.Flow

internal interface PrintingStatusChangeUpdater {

    fun printingStatusFlow(
        initialState: PrintStateDetails,
        receiptId: String,
    ): Flow<PrintStateDetails>
}

internal fun PrintStateDetails.updateState(event: PrintStatusEventDto): PrintStateDetails {
    val status = when (event.status) {
        // NOT_PRINTED and ENQUEUED both become ConnectingToPrinter, so callers cannot tell them
        // apart.
        PrintStatusDto.NOT_PRINTED, PrintStatusDto.ENQUEUED -> PrintStateDetails.PrintStatus.ConnectingToPrinter
        PrintStatusDto.PRINTING -> PrintStateDetails.PrintStatus.Printing
        PrintStatusDto.PRINTED -> PrintStateDetails.PrintStatus.Printed
        PrintStatusDto.FAILED -> PrintStateDetails.PrintStatus.Failed
    }

    // A null reason gives a null failure.
    val failure = event.statusReason?.let { reason ->
        when (reason) {
            PrintStatusReasonDto.OTHER -> PrintStateDetails.PrintFailure.Other
            PrintStatusReasonDto.BUSY -> PrintStateDetails.PrintFailure.Busy
            PrintStatusReasonDto.COVER_OPEN -> PrintStateDetails.PrintFailure.CoverOpen
            PrintStatusReasonDto.LOW_BATTERY -> PrintStateDetails.PrintFailure.LowBattery
            PrintStatusReasonDto.OUT_OF_PAPER -> PrintStateDetails.PrintFailure.OutOfPaper
            PrintStatusReasonDto.OVERHEATED -> PrintStateDetails.PrintFailure.Overheated
            // A printer TIMEOUT is reported to callers as NetworkError.
            PrintStatusReasonDto.TIMEOUT -> PrintStateDetails.PrintFailure.NetworkError
        }
    }

    // printFailure is replaced on every event, so an earlier failure is cleared. For example,
    // FAILED with OUT_OF_PAPER followed by PRINTING with no reason yields Printing with a null
    // failure.
    return copy(status = status, printFailure = failure)
}
