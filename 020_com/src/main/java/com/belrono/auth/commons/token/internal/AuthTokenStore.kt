/*
 * Contract for persisting one AuthToken: a save reports failure as Err, and a load may yield null.
 */
package com.belrono.auth.commons.token.internal

import com.github.michaelbull.result.Result
import com.belrono.auth.commons.token.AuthToken

internal interface AuthTokenStore {
  suspend fun saveToken(authToken: AuthToken): Result<Unit, Throwable>
  suspend fun loadToken(): AuthToken?
  suspend fun deleteToken()
}
