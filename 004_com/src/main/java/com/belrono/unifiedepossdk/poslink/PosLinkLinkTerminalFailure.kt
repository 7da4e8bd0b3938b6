package com.belrono.unifiedepossdk.poslink

/**
 * Failure when linking to a PosLink terminal
 *
 * @property debugMessage Optional message that will be helpful for developers for troubleshooting.
 */
public sealed interface PosLinkLinkTerminalFailure {

    /**
     * Declared on the interface so callers can read it from any failure without matching the
     * subtype. Every case defaults it to null, so a missing message is normal and should not be
     * treated as a separate error.
     */
    public val debugMessage: String?

    /**
     * Occurs when the SDK setup has not been completed.
     */
    public data class SetupNotCompleted(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure

    /**
     * Occurs when the terminal id is not valid.
     */
    public data class InvalidTerminalId(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure

    /**
     * Occur during network connectivity error
     */
    public data class NetworkError(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure

    /**
     * User authentication is required.
     */
    public data class UserAuthRequiredError(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure

    /**
     * Error has occurred in the server.
     */
    public data class ServerError(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure

    /**
     * Occurs if the user exited the linking process.
     */
    public data class UserCanceled(override val debugMessage: String? = null) : PosLinkLinkTerminalFailure
}
