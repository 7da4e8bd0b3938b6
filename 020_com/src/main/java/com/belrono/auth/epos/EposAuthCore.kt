/*
 * Declares the contract for ePOS authentication as an interface, with the result and error types
 * its methods return. Machine authentication reports success or a MachineAuthError through a
 * Result. Pairing is a two-step flow: startPairing either fails at once with a PairingFailure or
 * yields a PairingSession, whose awaitOutcome later resolves to one PairingOutcome.
 * ClientCredentials is the value passed into pairing and also the type the credential getters
 * return.
 */
package com.belrono.auth.epos

import com.github.michaelbull.result.Result
import kotlin.time.Duration

/**
 * Cross-platform high-level entry point for ePOS authentication.
 */
public interface EposAuthCore {

    /** Returns the store id linked to the current token, if any. */
    public suspend fun tokenLinkedStoreId(): String?

    /**
     * Runs machine authentication for the given store.
     *
     * @param eposInstanceId unique identifier of this ePOS instance
     * @param storeId the store to authenticate in
     * @param userAccessTokenProvider provides the user's access token
     */
    public suspend fun authenticateMachine(
        eposInstanceId: String,
        storeId: String,
        userAccessTokenProvider: UserAccessTokenProvider
    ): Result<Unit, MachineAuthError>

    /**
     * Lightweight check whether machine authentication has been completed.
     */
    public suspend fun isMachineAuthenticated(): Boolean

    /**
     * Returns the current machine credentials, or null when this installation has none.
     */
    public suspend fun getCredentials(): ClientCredentials?

    /**
     * Suspends until client credentials are available and returns them.
     */
    public suspend fun awaitForCredentials(): ClientCredentials

    /**
     * Obtains a valid access token.
     *
     * @param forceRefresh when true, requests a fresh token instead of a stored one
     */
    public suspend fun getValidToken(forceRefresh: Boolean): Result<String, Throwable>

    /**
     * Starts a pairing session with the given credentials.
     */
    public suspend fun startPairing(credentials: ClientCredentials): Result<PairingSession, PairingFailure>

    /** Clears stored authentication state. */
    public suspend fun cleanUp()

    /** Observable lifecycle of one started pairing. */
    public interface PairingSession {
        // Available as soon as startPairing succeeds, so the code can be shown before awaitOutcome
        // is called; PairingCode's constructor is private, so code outside that class cannot build
        // one.
        public val code: PairingCode

        /** Suspends until the pairing reaches an outcome. */
        public suspend fun awaitOutcome(): PairingOutcome
    }

    /**
     * Sealed, so a when over the outcome must cover all four cases; only Paired carries
     * identifiers, the store id and the terminal id.
     */
    public sealed interface PairingOutcome {
        public data class Paired(val storeId: String, val terminalId: String) : PairingOutcome

        public data object Expired : PairingOutcome

        public data object Cancelled : PairingOutcome

        /**
         * Wraps the same PairingFailure type that startPairing returns, so one kind of failure can
         * appear either when pairing starts or later while awaiting the outcome.
         */
        public data class Failed(val failure: PairingFailure) : PairingOutcome
    }

    /** The pairing code shown to the user and its validity period. */
    public data class PairingCode internal constructor(
        val userCode: String,
        val expiresIn: Duration
    )

    /**
     * Sealed, so callers handling a failed startPairing or a Failed outcome must cover all five
     * cases.
     */
    public sealed interface PairingFailure {
        public data object NetworkError : PairingFailure

        public data class ServerError(val message: String) : PairingFailure

        public data object InvalidCredentials : PairingFailure

        public data object NotPairingCredentials : PairingFailure

        public data object CredentialsAlreadyDelivered : PairingFailure
    }

    /** Client credentials for the client_credentials grant. */
    public data class ClientCredentials(
        val clientId: String,
        val clientSecret: String
    ) {
        /** Hides clientSecret to prevent accidental credential leakage in logs. */
        override fun toString(): String = "ClientCredentials(clientId='$clientId', clientSecret='****')"
    }

    /**
     * Separates three cases: the server answered with an error and HTTP code, no usable reply
     * arrived, or the reply broke the expected protocol.
     */
    public sealed interface MachineAuthError {
        /**
         * httpCode is a plain Int with no range enforced by this type.
         */
        public data class ServerError(val httpCode: Int, val message: String) : MachineAuthError

        public data object NetworkError : MachineAuthError

        /** Server returned a response that does not conform to the expected protocol. */
        public data class UnexpectedServerCommunicationError(val message: String) : MachineAuthError
    }
}
