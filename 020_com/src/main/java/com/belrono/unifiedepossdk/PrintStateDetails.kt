package com.belrono.unifiedepossdk

/**
 * Represents the details of a print operation including its status, any failure reason, and an optional error message.
 * If receiptId is null, the backend doesn't have an active receipt.
 */
data class PrintStateDetails(
    val receiptId: String?,
    val status: PrintStatus,
    /** The structured failure reason for display and logic. See [PrintFailure]. */
    val printFailure: PrintFailure?,
    /** Free-form error details. */
    val errorMessage: String?
) {
    /**
     * Status of the print operation.
     */
    enum class PrintStatus(val isFinal: Boolean) {
        /** Pending print operation, an exact receipt id is not yet associated */
        Pending(false),

        /**
         * Printer is connecting to the given address.
         */
        ConnectingToPrinter (false),

        /**
         * The printer is currently printing the receipt.
         */
        Printing(false),

        /**
         * The receipt has been printed.
         */
        Printed(true),

        /**
         * There was an unrecognized error during the printing operation. The connection to the printer may still be active.
         */
        Failed(true)
    }

    /**
     * The reason for a failed print.
     */
    enum class PrintFailure {
        /** Network error while communicating with the printer. */
        NetworkError,

        /** Printer is busy or not ready (e.g. "failure", "busy"). */
        Busy,

        /** Out of paper. */
        OutOfPaper,

        /** Printer has overheated. */
        Overheated,

        /** Printer cover is open. */
        CoverOpen,

        /** Printer battery is low. */
        LowBattery,

        /** Other or unknown error. */
        Other
    }
}
