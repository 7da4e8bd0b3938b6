/*
 * Turns the outcome of a print creation request into the next print state: success copies the
 * receiver with the returned receipt id and ConnectingToPrinter status, while failure builds a
 * fresh Failed state.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto

/**
 * Maps the raw result of a print creation request to [PrintStateDetails].
 */
internal fun PrintStateDetails.applyCreationResult(
    creationResult: Result<PrintResponseDto, Throwable>,
): PrintStateDetails = if (creationResult.isOk) this.copy(
    receiptId = creationResult.value.receiptId,
    status = PrintStateDetails.PrintStatus.ConnectingToPrinter
) else {
    // The whens below have no else branch, so they must cover every RequestFailure subtype; adding
    // one breaks compilation here.
    val requestFailure = creationResult.error.toRequestFailure()
    // A new instance, not a copy, so the receiver's other fields fall back to constructor
    // defaults. Only server errors keep their message.
    PrintStateDetails(
        receiptId = null,
        status = PrintStateDetails.PrintStatus.Failed,
        printFailure = when (requestFailure) {
            is RequestFailure.AuthRequired -> PrintStateDetails.PrintFailure.Other
            is RequestFailure.NetworkError -> PrintStateDetails.PrintFailure.NetworkError
            is RequestFailure.UnexpectedServerError -> PrintStateDetails.PrintFailure.Other
        },
        errorMessage = when (requestFailure) {
            is RequestFailure.UnexpectedServerError -> requestFailure.message
            else -> null
        }
    )
}
