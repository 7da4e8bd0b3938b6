package com.belrono.unifiedepossdk.poslink.internal.setup

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.AuthResultMetadata
import com.belrono.auth.ui.MonitoringEvents

/**
 * A wrapper interface for auth logic
 * Provides a single entry-point for user login and authentication, abstracting the platform-specific implementations for Android and JVM.
 * For each platform there are TWO different user auth flows (chosen by the given PosLinkAuthConfig):
 * 1. Managed: depends on the Teya auth core library to fetch and store the user tokens.
 * 2. Delegated: does not store the tokens on the machine, instead the client integrated will be
 *    a token provider for the SDK. The consumer is responsible for handling and storing securely the user tokens.
 */
internal interface PosLinkUserAuthWrapper {

    /**
     * Determines if user authentication is handled internally by the SDK (Managed) or externally by the integrator (Delegated).
     * In Managed mode, the SDK handles token acquisition and refresh.
     * In Delegated mode, the integrator is responsible for providing the tokens.
     *
     * @return true if the integrator handles user authentication, false otherwise.
     */
    val isUserAuthHandledExternally: Boolean

    /**
     * Checks if a new user authentication is required.
     * In Managed mode: asks the Teya auth core whether the user needs to authenticate.
     * In Delegated mode: checks if there is a new user token that was not passed in the SDK setup
     *
     * @return true if the user needs to start the authentication flow, false otherwise.
     */
    suspend fun isUserAuthenticationNeeded(): Boolean

    /**
     * Starts the user authentication flow.
     *
     * @param monitoringEvents An interface for logging auth flow events.
     * @return Result containing the auth result metadata or an auth error.
     */
    suspend fun startUserAuthenticationFlow(monitoringEvents: MonitoringEvents): Result<AuthResultMetadata, AuthError>

    /**
     * In ManagedPosLinkUserAuthWrapper: handles the whole stored tokens logic (fetching from a server, parsing, refreshing)
     *
     * In DelegatedPosLinkUserAuthWrapper: calls the client-defined token provider to fetch a token
     * provided by their own server. In turn the logic will determine if the new
     * token we've fetched needs to be used for PosLink API calls or not.
     *
     * @param forceRefresh whether a fresh token should be requested instead of a stored one.
     * @return Result containing the user token or an error.
     */
    suspend fun getUserToken(forceRefresh: Boolean): Result<String, Throwable>

    /**
     * Releases the user auth state.
     */
    fun cleanUp(internalAuthRequiredRecover: Boolean = false)
}
