/*
 * Contract for a component that holds one auth token and hands out valid token data, optionally
 * forcing a refresh.
 */
package com.belrono.auth.commons.token

import com.github.michaelbull.result.Result

interface AuthTokenManager {

    suspend fun isManagingToken(): Boolean

    fun getCurrentTokenDataIfValid(): TokenData?

    suspend fun getValidToken(forceRefresh: Boolean): Result<TokenData, Throwable>

    fun manageToken(token: AuthToken)

    fun cleanUp()

}
