/*
 * Models the ways terminal setup can fail. Network, server and user-auth errors each carry an
 * optional debug message, while user cancellation is a single object whose debug message is always
 * null.
 */
package com.belrono.unifiedepossdk.poslink.setup

/**
 * Internal representation of terminal setup failures.
 */
public sealed interface PosLinkSetupFailure {

    val debugMessage: String?

    data class NetworkError(
        override val debugMessage: String? = null,
    ) : PosLinkSetupFailure

    data class ServerError(
        override val debugMessage: String? = null,
    ) : PosLinkSetupFailure

    data class UserAuthRequiredError(
        override val debugMessage: String? = null,
    ) : PosLinkSetupFailure

    data object UserCanceled : PosLinkSetupFailure {
        override val debugMessage: String?
            get() = null
    }
}
