/*
 * Why a person's login ended without tokens. The payment SDK switches over exactly these four cases
 * (PosLinkDeviceCodeSetupFlow), so a fifth would break its exhaustive when.
 */
package com.belrono.auth.commons

sealed interface AuthError {
    /** The person closed the login or went back. */
    data object Canceled : AuthError

    /** The person chose cancel on the network-error screen. */
    data object CanceledAfterNetworkError : AuthError

    /** The device code (shown as QR code and user code) expired before it was approved. */
    data object QrCodeExpired : AuthError

    /** The identity server answered with an error; httpCode is null when no HTTP status applies. */
    data class ServerCommunicationError(val httpCode: Int?, val message: String) : AuthError
}
