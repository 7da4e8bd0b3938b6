/*
 * Lists the reasons that subscribing to a payment's updates over a socket can fail.
 */
package com.belrono.unifiedepossdk

/**
 * Only UnexpectedError refers to SubscribeToPaymentFailureDetails, yet every value reaches callers
 * through that class's reason field, together with an optional debug message.
 */
enum class SubscribeToPaymentFailure {
    /**
     * The payment could not be found.
     */
    PaymentNotFound,

    /**
     * This connection has not linked to a device and any further messages on the socket will be ignored until a valid login message is transmitted.
     */
    NotLinked,

    /**
     * Network error occurred when connecting to the socket.
     */
    NetworkError,

    /**
     * Connection failure due to a failed authentication. The subscription socket was managed by a different security realm or an unknown server event occurred.
     */
    AuthRequired,

    /**
     * Connection failure due to some unexpected error. Restarting the device or contacting support may help. See [SubscribeToPaymentFailureDetails] for more details of the failure.
     */
    UnexpectedError
}
