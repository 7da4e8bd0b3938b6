/*
 * Exchanges an optional refresh token for a new AuthToken, returning failures inside the Result.
 */
package com.belrono.auth.commons.token

import com.github.michaelbull.result.Result

interface TokenRefresher {

    val requiresRefreshToken: Boolean

    suspend fun refreshToken(refreshToken: String?): Result<AuthToken, Throwable>

}
