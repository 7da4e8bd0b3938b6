package com.belrono.unifiedepossdk.poslink

/**
 * Failure when retrieving the list of available PosLink terminals.
 */
public sealed interface PosLinkGetTerminalsFailure {

    /**
     * Occurs when the SDK setup has not been completed.
     */
    public data object SetupNotCompleted : PosLinkGetTerminalsFailure

    /**
     * Occurs during network connectivity issues.
     */
    public data object NetworkError : PosLinkGetTerminalsFailure

    /**
     * User authentication is required.
     */
    public data object UserAuthRequiredError : PosLinkGetTerminalsFailure

    /**
     * Error has occurred in the server.
     */
    public data class ServerError(val debugMessage: String? = null) : PosLinkGetTerminalsFailure
}
