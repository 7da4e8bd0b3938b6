/*
 * Lists the failures a terminal list request can report. Only ServerError carries an optional
 * debug message, and the other cases are singletons.
 */
package com.belrono.unifiedepossdk.poslink

public sealed interface PosLinkGetTerminalsFailure {

    public data object SetupNotCompleted : PosLinkGetTerminalsFailure

    public data object NetworkError : PosLinkGetTerminalsFailure

    public data class ServerError(
        val debugMessage: String? = null,
    ) : PosLinkGetTerminalsFailure

    public data object UserAuthRequiredError : PosLinkGetTerminalsFailure
}
