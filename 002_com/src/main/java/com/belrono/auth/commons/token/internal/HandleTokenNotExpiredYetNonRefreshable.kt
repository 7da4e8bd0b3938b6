/*
 * Returns NonRefreshableToken for a still-valid token that cannot be refreshed; no job is launched
 * or scheduled.
 */
package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.token.AuthToken

internal fun handleTokenNotExpiredYetNonRefreshable(
    loadedToken: AuthToken,
): AuthTokenManagerImpl.State {
    return AuthTokenManagerImpl.State.NonRefreshableToken(token = loadedToken)
}
