/*
 * Gives the detailed cause behind a payment's outcome. The line comments group the values under
 * ProcessingFailed, Canceled, initiation failures and CommunicationFailed. The grouping lets a
 * caller show why a payment ended and decide whether a retry makes sense.
 */
package com.belrono.unifiedepossdk

/**
 * The grouping exists only in comments, because the type holds no link to PaymentState. Nothing
 * stops a reason from being paired with a state from another group, so any code that maps reasons
 * to states must keep that pairing itself. Unknown sits among the processing failures but stands
 * for any reason this API does not recognise. TransactionAlreadyInProgress describes its payment
 * as cancelled, even though it is listed with the initiation failures. Adding a value shifts the
 * ordinals of later values and breaks exhaustive when expressions over this type until the new
 * value is handled.
 */
enum class PaymentStateReason {
    // ProcessingFailed
    /**
     * The payment failed and was declined by the card holder's bank.
     */
    ProcessingFailedDeclinedOnline,

    /**
     * The payment failed and was declined during local offline authorization.
     *
     * This may indicate that a contactless card struggled to communicate with the reader.
     * Please try again, potentially holding the card on the reader for longer. For amounts where
     * the CVM (Cardholder Verification Method) limit is exceeded (so should require PIN) the card
     * may have defaulted to offline authorisation, so try PIN (and potentially inserting the card
     * in the reader instead). Offline authorisation may be configured for higher limits on
     * request, but this may require a charge to enable permanently and so should be used with care.
     */
    ProcessingFailedDeclinedOffline,

    /**
     * The payment failed and was not tapped within the allowed timeframe.
     */
    ProcessingFailedTimeout,

    /**
     * The connection to the card reader was broken during the payment and the transaction cannot be subject to crash recovery.
     */
    ProcessingFailedConnectionError,

    /**
     * Failed to get request from payment-app and no action is possible within the allowed timeframe.
     */
    ProcessingFailedCommTimeout,

    /**
     * The payment failed for any other reason.
     */
    ProcessingFailedCardProcessingError,

    /**
     * The payment failed for some reason that this version of the API is not aware of. this may represent a failure use failure data, but possibly refer to the server documentation (if known) or contact support for further information.
     */
    Unknown,

    // Canceled
    /**
     * The payment was canceled by backend. Please see payment notes for details.
     */
    CanceledByEpos,

    /**
     * The payment was canceled by device user.
     */
    CanceledByUser,

    /**
     * The payment expired.
     */
    Expired,

    /**
     * The device we lastly selected for the payment is unreachable.
     */
    TerminalUnreachable,

    /**
     * The notification never made it to a device and so the payment needed to be cancelled before expiring to allow a retry.
     */
    NotificationExpired,

    /**
     * The payment was canceled during pending so we can retry with a different device and it never made it to the old one.
     */
    SupersededByNewTransaction,

    // Failures related to payment initiation
    /**
     * The payment failed because a request for a refund was received before any gateway has been registered against the organization.
     */
    FeatureNotActivatedUnreferencedRefunds,

    /**
     * This payment failed because a new payment could not be started when there was already a transaction in progress on the
     * device. This is a normal condition and the cancelled payment should be retried later.
     */
    TransactionAlreadyInProgress,

    /**
     * The device does not support the currency set on the payment.
     */
    UnsupportedCurrency,

    // CommunicationFailed
    /**
     * The connection to the softpos application for transmitting messages was lost.
     */
    CommunicationFailedNetwork,

    /**
     * The connection to the softpos application for transmitting messages was terminated unexpectedly (i.e. not by the terminal) and it is unknown whether the payment finished or not. No further communication with the device will be possible and future attempts to connect will fail with an authentication failure.
     */
    CommunicationFailedUnexpectedly,

    /**
     * An authentication failure was encountered trying to retrieve this payment.
     */
    CommunicationFailedAuthRequired
}
