/*
 * Describes one snapshot of a print job: its receipt id, its current stage, and an optional
 * failure category and message.
 */
package com.belrono.unifiedepossdk

data class PrintStateDetails(
    val receiptId: String?,
    val status: PrintStatus,
    val printFailure: PrintFailure?,
    val errorMessage: String?
) {
    enum class PrintFailure {
        NetworkError,
        Busy,
        OutOfPaper,
        Overheated,
        CoverOpen,
        LowBattery,
        Other
    }

    /**
     * isFinal is true only for Printed and Failed; the other three stages are in progress.
     */
    enum class PrintStatus(val isFinal: Boolean) {
        Pending(isFinal = false),
        ConnectingToPrinter(isFinal = false),
        Printing(isFinal = false),
        Printed(isFinal = true),
        Failed(isFinal = true)
    }
}
