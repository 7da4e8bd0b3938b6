/*
 * For a still-valid refreshable token, returns RefreshTaskQueued holding the token and a job from
 * scheduleTokenRefreshJob, given refreshIn as its delay.
 */
package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.token.AuthToken
import kotlin.time.Duration

internal fun AuthTokenManagerImpl.handleTokenNotExpiredYetRefresh(
    loadedToken: AuthToken,
    refreshIn: Duration,
): AuthTokenManagerImpl.State {
    return AuthTokenManagerImpl.State.RefreshTaskQueued(
        token = loadedToken,
        job = scheduleTokenRefreshJob(delay = refreshIn),
    )
}
