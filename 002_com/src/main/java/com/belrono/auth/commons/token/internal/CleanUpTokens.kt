/*
 * Clears token management inside one updateState call: cancels the current job and all children of
 * scope, deletes the stored token, returns NoTokenToManage.
 */
package com.belrono.auth.commons.token.internal

import kotlinx.coroutines.cancelChildren

internal suspend fun AuthTokenManagerImpl.cleanUpTokens() {
    updateState { currState ->
        if (currState is AuthTokenManagerImpl.State.ManagingToken) {
            currState.job?.cancel()
        }

        scope.coroutineContext.cancelChildren()
        authTokenStore.deleteToken()
        return@updateState AuthTokenManagerImpl.State.NoTokenToManage
    }
}
