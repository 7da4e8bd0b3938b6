/*
 * Lists the failures a terminal link request can report. Every case is a data class with an
 * optional debugMessage, so callers can read it without matching the case.
 */
package com.belrono.unifiedepossdk.poslink

public sealed interface PosLinkLinkTerminalFailure {
    /**
     * Defaults to null in each case when no detail is given.
     */
    public val debugMessage: String?

    public data class SetupNotCompleted(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure

    public data class InvalidTerminalId(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure

    public data class NetworkError(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure

    public data class UserAuthRequiredError(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure

    public data class ServerError(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure

    public data class UserCanceled(
        override val debugMessage: String? = null,
    ) : PosLinkLinkTerminalFailure
}
