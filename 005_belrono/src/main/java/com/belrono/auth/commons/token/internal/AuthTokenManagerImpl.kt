/*
 * Keeps one auth token alive: it loads a stored token at start, schedules a refresh ahead of its
 * expiry, and answers reads with the current access and ID tokens. All state lives in one State
 * value that updateState swaps under a mutex. Loading, handing over a token, refreshing and
 * cleanup each run as jobs in the caller's scope, moving the state between no token, a queued
 * refresh, a running refresh and a token that cannot be refreshed. The suspending reads first join
 * the init job, the last manageToken job and any pending cleanup job, so they see the outcome of
 * earlier calls. A successful refresh persists the new token and queues the next one; an auth
 * failure deletes the token, and any other failure queues a retry.
 */
package com.belrono.auth.commons.token.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.AuthTokenManager
import com.belrono.auth.commons.token.TokenData
import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.auth.commons.token.TokenRefresher
import com.belrono.auth.commons.token.logger

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode

import java.util.concurrent.CancellationException

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AuthTokenManagerImpl(
    private val tokenRefresher: TokenRefresher,
    private val authTokenStore: AuthTokenStore,
    /** The caller's scope; a SupervisorJob in it keeps one failed child from cancelling the others. */
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthTokenManager {

    /**
     * Written only inside updateState while stateMutex is held; getCurrentTokenDataIfValid reads
     * it without the lock.
     */
    private var state: State = State.NoTokenToManage

    // Computes and stores the new state while holding the state lock.
    private suspend fun updateState(newStateFunc: suspend (State) -> State) {
        stateMutex.withLock {
            // A caller cancelled before the computation leaves the state unchanged. Once computed,
            // the state is kept: it may hold a refresh job already started, which must not run
            // unrecorded next to a second one (the refresh token is single-use).
            currentCoroutineContext().ensureActive()
            // The lambda runs with the lock held and the Mutex is not reentrant, so it must not
            // call updateState or getCurrentState itself; jobs it launches that do so wait until
            // this block returns.
            val newState = newStateFunc(state)
            state = newState
        }
    }

    private suspend fun getCurrentState() = stateMutex.withLock { state }
    private val stateMutex = Mutex()

    init {
        logger.d("AuthTokenManager | init")
    }

    /**
     * Starts as soon as the instance is built; with no stored token it returns and the state stays
     * NoTokenToManage.
     */
    private val initJob =
        scope.launch {
            val loadedToken = authTokenStore.loadToken() ?: return@launch

            val refreshesIn = loadedToken.refreshIn()

            // For example, a refreshIn of 0.5s takes the immediate path, while 10 minutes
            // schedules a delayed refresh job.
            if (refreshesIn < 1.seconds) {
                // Sets a new state
                handleTokenExpiresSoon(loadedToken)
            } else {
                // Sets a new state
                handleTokenNotExpiredYet(loadedToken, refreshesIn)
            }
        }

    /**
     * Used by the init job for a stored token that expires within a second.
     */
    private suspend fun handleTokenExpiresSoon(loadedToken: AuthToken) {
        if (loadedToken.isRefreshable) {
            logger.i("AuthTokenManager | init - refresh now")
            // The queued job has zero delay and the direct call below races it; whichever takes
            // the lock first turns the state into Refreshing, and the other then finds Refreshing
            // and leaves it unchanged.
            updateState {
                State.RefreshTaskQueued(
                    currentToken = loadedToken,
                    job = scheduleTokenRefreshJob(Duration.ZERO),
                )
            }
            refreshTokenIfNotAlreadyRefreshing()
        } else if (loadedToken.expiringToken.isValid()) {
            logger.i("AuthTokenManager | init - token about to expire, no refresh token")
            updateState { State.NonRefreshableToken(loadedToken) }
        } else {
            logger.i("AuthTokenManager | init - token expired, no refresh token")
            // Deleting inside the lock keeps a concurrent manageToken from saving a token that
            // this step would then wipe.
            updateState {
                authTokenStore.deleteToken()
                State.NoTokenToManage
            }
        }
    }

    /**
     * Used by the init job for a stored token that is not about to expire.
     */
    private suspend fun handleTokenNotExpiredYet(
        loadedToken: AuthToken,
        refreshesIn: Duration,
    ) {
        if (loadedToken.isRefreshable) {
            logger.i("AuthTokenManager | init - schedule refresh in $refreshesIn")
            updateState {
                State.RefreshTaskQueued(
                    currentToken = loadedToken,
                    job = scheduleTokenRefreshJob(refreshesIn),
                )
            }
        } else {
            logger.i("AuthTokenManager | init - refresh not available")
            updateState { State.NonRefreshableToken(loadedToken) }
        }
    }

    override suspend fun isManagingToken(): Boolean {
        initJob.join()
        // A token handed over just before is managed (and stored) before the answer.
        manageTokenJob?.join()
        cleanUpJob?.join()

        // A refreshable token counts as managed even when it has expired, since a refresh can
        // renew it; a non-refreshable one counts only while it is still valid.
        return when (val currentState = getCurrentState()) {
            is State.ManagingToken -> {
                if (currentState is State.NonRefreshableToken) {
                    getCurrentTokenDataIfValid() != null
                } else {
                    true
                }
            }

            is State.NoTokenToManage -> false
        }
    }

    /**
     * Not suspending and lock-free, so the state it reads may be replaced at any moment; only the
     * expiring token's validity decides the result.
     */
    override fun getCurrentTokenDataIfValid(): TokenData? {
        val currState = state
        return when (currState) {
            is State.ManagingToken -> {
                val expiringToken = currState.currentToken.expiringToken
                if (expiringToken.isValid()) {
                    TokenData(
                        accessToken = expiringToken.accessToken,
                        idToken = expiringToken.idToken,
                    )
                } else {
                    null
                }
            }

            is State.NoTokenToManage -> null
        }
    }

    /**
     * Fast path first, then a decision on a snapshot taken under the lock; the second validity
     * check covers a refresh that finished while this call waited for the lock.
     */
    override suspend fun getValidToken(forceRefresh: Boolean): Result<TokenData, Throwable> {
        initJob.join()
        manageTokenJob?.join()
        cleanUpJob?.join()

        if (!forceRefresh) {
            getCurrentTokenDataIfValid()?.let { return Ok(it) }
        }

        val currState = getCurrentState()
        logger.d("AuthTokenManager | getValidToken forceRefresh=$forceRefresh; state=$currState")

        if (!forceRefresh) {
            getCurrentTokenDataIfValid()?.let { return Ok(it) }
        }

        return when (currState) {
            is State.Refreshing -> {
                try {
                    // Several callers can await the same Deferred, so concurrent requests share
                    // one refresh; an Err from the refresher is passed through unchanged.
                    val result = currState.job.await()
                    result.map { token ->
                        TokenData(
                            accessToken = token.expiringToken.accessToken,
                            idToken = token.expiringToken.idToken,
                        )
                    }
                } catch (e: CancellationException) {
                    // Rethrows when the caller itself was cancelled; otherwise the refresh job was
                    // cancelled, and the call retries without forcing against the state that
                    // replaced it.
                    currentCoroutineContext().ensureActive()
                    getValidToken(forceRefresh = false)
                }
            }

            is State.RefreshTaskQueued -> {
                // cancel the scheduled refresh and refresh straight away
                currState.job.cancel()
                // Launched in the manager's scope rather than the caller's, so the move to
                // Refreshing is not tied to the caller; callerForcesRefresh clears the failure
                // history.
                val refreshJob =
                    scope.launch {
                        refreshTokenIfNotAlreadyRefreshing(callerForcesRefresh = true)
                    }
                refreshJob.join()
                // Retry against the state left by the refresh: one still running is awaited, one
                // that already finished left the token to return.
                getValidToken(forceRefresh = getCurrentState() is State.Refreshing)
            }

            else -> {
                // Reached with no token, or with a non-refreshable token that is expired or that
                // the caller asked to force-refresh.
                Err(TokenNotRefreshableException())
            }
        }
    }

    override fun manageToken(token: AuthToken) {
        logger.d("AuthTokenManager | manageToken - token=$token")
        // Only the latest job is recorded, so reads wait for the most recent hand-over alone.
        manageTokenJob = scope.launch {
            initJob.join()
            cleanUpJob?.join()
            updateState { currState ->
                // The old token's refresh must not run for the new one; the new token is kept on disk
                // (a save failure leaves it managed in memory only).
                (currState as? State.ManagingToken)?.job?.cancel()
                authTokenStore.saveToken(token).onErr { logger.e("AuthTokenManager | manageToken - failed to persist token, keeping it in-memory only: $it") }
                if (token.isRefreshable) {
                    State.RefreshTaskQueued(
                        currentToken = token,
                        job = scheduleTokenRefreshJob(token.refreshIn()),
                    )
                } else {
                    State.NonRefreshableToken(token)
                }
            }
        }
    }

    /**
     * The delay is the only wait; cancelling the job during it stops the refresh, and a zero or
     * negative duration lets the refresh start at once.
     */
    private fun scheduleTokenRefreshJob(refreshesIn: Duration): Job {
        logger.d("AuthTokenManager | scheduleTokenRefreshJob - refreshesIn=$refreshesIn")

        return scope.launch {
            delay(refreshesIn)
            refreshTokenIfNotAlreadyRefreshing()
        }
    }

    /**
     * Only RefreshTaskQueued moves to Refreshing, so a second trigger while a refresh runs has no
     * effect.
     */
    private suspend fun refreshTokenIfNotAlreadyRefreshing(
        callerForcesRefresh: Boolean = false,
    ) {
        updateState { currState ->
            logger.d("AuthTokenManager | refreshTokenIfNotAlreadyRefreshing - updateState currState=$currState")
            when (currState) {
                is State.NoTokenToManage, is State.NonRefreshableToken, is State.Refreshing -> {
                    currState
                }
                is State.RefreshTaskQueued -> {
                    // The async job starts here with the lock held; its getCurrentState waits for
                    // the lock and then reads this Refreshing state and its refresh token.
                    State
                        .Refreshing(
                            currentToken = currState.currentToken,
                            job = refreshTokenUpdatingStateJob(),
                            lastFailure = if (callerForcesRefresh) null else currState.lastFailure,
                            failureCount = if (callerForcesRefresh) 0 else currState.failureCount,
                        )
                }
            }
        }
    }

    private fun refreshTokenUpdatingStateJob(): Deferred<Result<AuthToken, Throwable>> {
        return scope.async(ioDispatcher) {
            val currentState = getCurrentState()
            // Null when no token is managed or the token has no refresh token; the refresher
            // decides whether it can work without one.
            val refreshToken =
                when (currentState) {
                    is State.ManagingToken -> currentState.currentToken.refreshToken
                    is State.NoTokenToManage -> null
                }

            val result = tokenRefresher.refreshToken(refreshToken)
            // Persist first, then queue the next refresh; a save failure is only logged, so the
            // new token stays managed in memory.
            result.onSuccess { token ->
                authTokenStore.saveToken(token).onErr { logger.e("AuthTokenManager | refresh - failed to persist token: $it") }
                updateState {
                    State.RefreshTaskQueued(
                        currentToken = token,
                        job = scheduleTokenRefreshJob(token.refreshIn()),
                    )
                }
            }
            // For example, a network error with failureCount 2 requeues the same token with
            // failureCount 3, scheduled from that token's refreshIn; if that time has passed, the
            // retry starts at once.
            result.onFailure { failure ->
                if (failure is TokenNotRefreshableException) {
                    cleanUp()
                } else if (failure.isAuthRelated()) {
                    cleanUp()
                } else {
                    updateState { currState ->
                        if (currState is State.ManagingToken) {
                            State.RefreshTaskQueued(
                                currentToken = currState.currentToken,
                                job = scheduleTokenRefreshJob(currState.currentToken.refreshIn()),
                                lastFailure = failure,
                                failureCount = currState.failureCount + 1,
                            )
                        } else {
                            currState
                        }
                    }
                }
            }

            // Returned to every awaiter in getValidToken, whatever the state handling above did.
            result
        }
    }

    /**
     * True only for a Ktor ResponseException whose status is 401 or 403; any other error counts as
     * transient.
     */
    private fun Throwable.isAuthRelated(): Boolean {
        if (this !is ResponseException) {
            return false
        }
        return response.status == HttpStatusCode.Unauthorized ||
            response.status == HttpStatusCode.Forbidden
    }

    /**
     * The latest cleanup, which the reads and manageToken join before they go on.
     */
    private var cleanUpJob: Job? = null

    /** The last manageToken's work, which the suspending reads wait for. */
    @Volatile
    private var manageTokenJob: Job? = null

    /**
     * Not suspending; once the launched job starts, deleting the stored token and resetting the
     * state finish even if it is cancelled.
     */
    override fun cleanUp() {
        val job =
            scope.launch {
                // Make sure the cleanup block always executes regardless cancellation
                withContext(NonCancellable) {
                    updateState {
                        authTokenStore.deleteToken()
                        State.NoTokenToManage
                    }
                }
            }

        // Mark cleanup job as done.
        job.invokeOnCompletion { if (cleanUpJob === job) cleanUpJob = null }
        cleanUpJob = job
    }

    /**
     * For example, a token without a refresh token still counts as refreshable when the refresher
     * does not require one.
     */
    private val AuthToken.isRefreshable: Boolean
        get() = refreshToken != null || !tokenRefresher.requiresRefreshToken

    /**
     * ManagingToken states carry the current token; failureCount and lastFailure travel between
     * queued and refreshing states until a forced refresh resets them.
     */
    sealed interface State {
        sealed interface ManagingToken : State {
            val currentToken: AuthToken
            val job: Job?
            val lastFailure: Throwable?
            val failureCount: Int
        }

        data object NoTokenToManage : State

        /**
         * The job is the delayed refresh; cancelling it is how getValidToken and manageToken drop
         * a scheduled refresh.
         */
        data class RefreshTaskQueued(
            override val currentToken: AuthToken,
            override val job: Job,
            override val lastFailure: Throwable? = null,
            override val failureCount: Int = 0,
        ) : ManagingToken

        /**
         * The job is the running refresh, which concurrent getValidToken callers await.
         */
        data class Refreshing(
            override val currentToken: AuthToken,
            override val job: Deferred<Result<AuthToken, Throwable>>,
            override val lastFailure: Throwable? = null,
            override val failureCount: Int = 0,
        ) : ManagingToken

        /**
         * Holds no job, so manageToken has nothing to cancel, and isRefreshable stopped any
         * refresh from being scheduled.
         */
        data class NonRefreshableToken(
            override val currentToken: AuthToken,
        ) : ManagingToken {
            override val job: Job? = null
            override val lastFailure: Throwable? = null
            override val failureCount: Int = 0
        }
    }
}
