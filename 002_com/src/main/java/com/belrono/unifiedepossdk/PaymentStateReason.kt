/*
 * Reason codes for a payment's outcome; the ProcessingFailed and CommunicationFailed prefixes echo
 * the PaymentState values of those names, while the others name cancellations, expiry, superseding
 * and rejected requests.
 */
package com.belrono.unifiedepossdk

@Suppress("unused")
enum class PaymentStateReason {
    ProcessingFailedDeclinedOnline,
    ProcessingFailedDeclinedOffline,
    ProcessingFailedTimeout,
    ProcessingFailedConnectionError,
    ProcessingFailedCommTimeout,
    ProcessingFailedCardProcessingError,
    Unknown,
    CanceledByEpos,
    CanceledByUser,
    Expired,
    TerminalUnreachable,
    NotificationExpired,
    SupersededByNewTransaction,
    FeatureNotActivatedUnreferencedRefunds,
    TransactionAlreadyInProgress,
    UnsupportedCurrency,
    CommunicationFailedNetwork,
    CommunicationFailedUnexpectedly,
    CommunicationFailedAuthRequired;

}
