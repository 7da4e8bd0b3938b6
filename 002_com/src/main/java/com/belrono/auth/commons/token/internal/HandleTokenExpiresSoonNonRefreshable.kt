/*
 * Wraps a soon-expiring, non-refreshable token in NonRefreshableToken state; no job is launched or
 * scheduled.
 */
package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.token.AuthToken

internal fun handleTokenExpiresSoonNonRefreshable(loadedToken: AuthToken): AuthTokenManagerImpl.State {
    return AuthTokenManagerImpl.State.NonRefreshableToken(token = loadedToken)
}
