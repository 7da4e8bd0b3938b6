/*
 * Holds one AuthToken in memory and hands out its access and ID tokens only until its expiry
 * passes. It never refreshes, so an absent or expired token makes getValidToken fail with
 * TokenNotRefreshableException whatever forceRefresh is.
 */
package com.belrono.auth.commons.token.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.AuthTokenManager
import com.belrono.auth.commons.token.TokenData
import com.belrono.auth.commons.token.TokenNotRefreshableException

internal class InMemoryNotManagedTokenManager : AuthTokenManager {
    private var managedToken: AuthToken? = null

    override fun getCurrentTokenDataIfValid(): TokenData? = managedToken
        ?.takeIf { it.expiringToken.isValid() }
        ?.run { TokenData(accessToken = expiringToken.accessToken, idToken = expiringToken.idToken) }

    /**
     * Becomes false once the held token expires, even though manageToken's token is still stored.
     */
    override suspend fun isManagingToken(): Boolean = getCurrentTokenDataIfValid() != null

    override suspend fun getValidToken(forceRefresh: Boolean): Result<TokenData, Throwable> {
        val currentTokenData = getCurrentTokenDataIfValid()
        return if (currentTokenData != null) {
            Ok(currentTokenData)
        } else {
            Err(TokenNotRefreshableException())
        }
    }

    /**
     * Replaces any earlier token without checking whether the new one is still valid.
     */
    override fun manageToken(token: AuthToken) {
        managedToken = token
    }

    override fun cleanUp() {
        managedToken = null
    }
}
