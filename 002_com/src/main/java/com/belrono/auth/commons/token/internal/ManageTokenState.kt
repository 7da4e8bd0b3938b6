/*
 * Switches management to a new token: cancels the previous job, persists the token, then picks the
 * next state by whether it is refreshable.
 */
package com.belrono.auth.commons.token.internal

import com.github.michaelbull.result.onErr
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.logger

internal suspend fun AuthTokenManagerImpl.manageTokenState(
    token: AuthToken,
    currState: AuthTokenManagerImpl.State,
): AuthTokenManagerImpl.State {
    logger.i("AuthTokenManager | manageToken - state=$currState")

    // Cancel the old job first so work scheduled for the replaced token does not keep running.
    if (currState is AuthTokenManagerImpl.State.ManagingToken) {
        currState.job?.cancel()
    }

    // A failed save is only logged; the token is still managed, held in memory alone.
    authTokenStore.saveToken(token).onErr { failure ->
        logger.e("AuthTokenManager | manageToken - failed to persist token, keeping it in-memory only: $failure")
    }

    return if (isRefreshable(token)) {
        AuthTokenManagerImpl.State.RefreshTaskQueued(
            token = token,
            job = scheduleTokenRefreshJob(
                delay = refreshIn(token),
            ),
        )
    } else {
        AuthTokenManagerImpl.State.NonRefreshableToken(token)
    }
}
