package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.token.AuthToken

/**
 * Abstraction for storing tokens
 */
interface AuthTokenStore {
    /**
     * Save an [AuthToken]
     */
    suspend fun saveToken(authToken: AuthToken)

    /**
     * Load an [AuthToken] if saved, `null` if the token is not found.
     */
    suspend fun loadToken(): AuthToken?

    /**
     * Remove the [AuthToken] if saved.
     */
    suspend fun deleteToken()
}
