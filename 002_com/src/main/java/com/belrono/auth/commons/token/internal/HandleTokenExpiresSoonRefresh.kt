/*
 * For a soon-expiring refreshable token, returns RefreshTaskQueued pairing the token with a job
 * launched straight away in scope, with no delay.
 */
package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.token.AuthToken
import kotlinx.coroutines.launch

internal fun AuthTokenManagerImpl.handleTokenExpiresSoonRefresh(loadedToken: AuthToken): AuthTokenManagerImpl.State {
    return AuthTokenManagerImpl.State.RefreshTaskQueued(
        token = loadedToken,
        job = scope.launch {
        },
    )
}
