/*
 * Runs sign-in and hands out tokens by combining TeyaIdApi, which drives an AuthenticationFlow,
 * with AuthTokenManager, which holds the resulting token. authenticate starts a coroutine in the
 * shared scope and returns a handle right away; progress is read from a MutableStateFlow that
 * begins at Loading. Token queries go straight to the token manager. cleanUp cancels running
 * sign-ins and releases the token manager.
 */
package com.belrono.auth.core.internal

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.auth.commons.AuthError
import com.belrono.auth.commons.token.AuthTokenManager
import com.belrono.auth.commons.token.TokenData
import com.belrono.auth.core.AuthHandle
import com.belrono.auth.core.AuthState
import com.belrono.auth.core.TeyaAuthCore
import com.belrono.auth.core.logger
import com.belrono.auth.core.internal.api.TeyaIdApi
import com.belrono.auth.core.internal.commons.AuthResultData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class TeyaAuthCoreImpl(
    private val teyaIdApi: TeyaIdApi,
    private val tokenManager: AuthTokenManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob()),
) : TeyaAuthCore {

    /**
     * Sign-in coroutines run on this one-at-a-time view of the IO dispatcher, so reads and writes
     * of hasShownFirstTimeTutorial never run in parallel.
     */
    private val noParallelismDispatcher = ioDispatcher.limitedParallelism(1)

    private var hasShownFirstTimeTutorial = false

    override suspend fun needsUserAuth(): Boolean {
        return withContext(ioDispatcher) {
            !tokenManager.isManagingToken()
        }
    }

    override fun getCurrentTokenDataIfValid(): TokenData? {
        return tokenManager.getCurrentTokenDataIfValid()
    }

    override suspend fun getValidToken(forceRefresh: Boolean): Result<TokenData, Throwable> {
        return withContext(ioDispatcher) {
            tokenManager.getValidToken(forceRefresh)
        }
    }

    override fun authenticate(showFirstTimeTutorial: Boolean): AuthHandle {
        val stateFlow = MutableStateFlow<AuthState>(AuthState.Loading)

        // Launched in the shared scope so that cleanUp can cancel it through cancelChildren.
        val job = scope.launch(noParallelismDispatcher) {
            authFlow(showFirstTimeTutorial, stateFlow)
        }

        // A job that ends without a final state counts as canceled
        job.invokeOnCompletion {
            // Runs on normal end, cancellation or exception; for example, canceling during Loading
            // yields Failed(Canceled), while an existing Succeeded is kept.
            stateFlow.update {
                if (it is AuthState.Succeeded || it is AuthState.Failed) {
                    it
                } else {
                    AuthState.Failed(AuthError.Canceled)
                }
            }
        }

        return AuthHandleImpl(job, stateFlow)
    }

    override fun cleanUp() {
        // Only the children are canceled; the SupervisorJob stays active, so later authenticate
        // calls still work.
        scope.coroutineContext.cancelChildren()
        tokenManager.cleanUp()
    }

    private suspend fun authFlow(
        showFirstTimeTutorial: Boolean,
        stateFlow: MutableStateFlow<AuthState>,
    ) {
        // For example, true requested but already shown gives false.
        val shouldShowTutorial = showFirstTimeTutorial && !hasShownFirstTimeTutorial

        val authenticationFlow = AuthenticationFlow(
            teyaIdApi = teyaIdApi,
            logger = logger,
            state = stateFlow,
        )

        val result = authenticationFlow.authenticate(
            showFirstTimeTutorial = shouldShowTutorial,
        )

        // Set whether sign-in succeeded or failed, but skipped if the flow was canceled before
        // returning.
        if (shouldShowTutorial) {
            hasShownFirstTimeTutorial = true
        }

        // The token is handed to the manager before Succeeded is published.
        result.onOk { it: AuthResultData ->
            tokenManager.manageToken(it.authToken)
            stateFlow.value = AuthState.Succeeded(it.authResultMetadata)
        }

        result.onErr { it: AuthError ->
            stateFlow.value = AuthState.Failed(it)
        }
    }
}
