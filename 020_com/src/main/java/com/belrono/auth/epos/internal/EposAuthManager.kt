/*
 * Provides EPOS access tokens from stored client credentials and keeps them current. The first
 * token for a set of credentials comes from a single shared request that runs in a private scope.
 * That token is then handed to AuthTokenManager, which serves later getValidToken calls. A mutex
 * guards the shared Deferred so that concurrent first callers await the same request, and a failed
 * request is dropped so the next caller starts a new one. cleanUp clears the credentials, cancels
 * that request and resets the token manager, in that order.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.commons.time.getCurrentSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.AuthTokenManager
import com.belrono.auth.commons.token.ExpiringToken
import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.auth.epos.EposAuthCore.ClientCredentials
import com.belrono.auth.epos.logger
import com.belrono.auth.epos.internal.network.TeyaIdApi
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EposAuthManager(
    private val teyaIdApi: TeyaIdApi,
    private val authTokenManager: AuthTokenManager,
    private val authCredentialsStore: AuthCredentialsStore,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * A supervisor scope keeps a failed first-token request from cancelling the scope for later
     * requests. Running the request here rather than in the caller means one cancelled caller does
     * not cancel a request that others are awaiting.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * The shared first-token request. It is read and written only under initialTokenJobMutex, and
     * is null when no request is pending or after a failure or cleanUp.
     */
    private var initialTokenJob: Deferred<Result<String, Throwable>>? = null
    private val initialTokenJobMutex = Mutex()

    /**
     * Suspends until EPOS credentials are available, then returns them.
     */
    suspend fun awaitForCredentials(): ClientCredentials =
        authCredentialsStore.currentCredentials
            .filterNotNull()
            .first()
            .let { ClientCredentials(clientId = it.clientId, clientSecret = it.clientSecret) }

    /**
     * Returns the stored EPOS credentials, or `null` if not yet provisioned.
     */
    suspend fun getCredentials(): ClientCredentials? =
        authCredentialsStore.loadCredentials()
            ?.let { authCredentials ->
                ClientCredentials(
                    clientId = authCredentials.clientId,
                    clientSecret = authCredentials.clientSecret
                )
            }

    suspend fun tokenLinkedStoreId(): String? = authCredentialsStore.loadCredentials()?.storeId

    suspend fun hasEposCredentials(): Boolean = authCredentialsStore.loadCredentials() != null

    suspend fun refreshToken(): Result<AuthToken, Throwable> {
        val credentials = authCredentialsStore.loadCredentials()
            ?: return Err(TokenNotRefreshableException())
        val result = runSuspendCatching {
            teyaIdApi.oAuthToken(
                clientId = credentials.clientId,
                clientSecret = credentials.clientSecret
            )
        }
        // Cancellation is rethrown rather than returned as Err, so a cancelled caller stops
        // instead of treating it as a failed token request.
        if (result.isErr) {
            if (result.error is CancellationException) {
                throw result.error
            }
        }

        return if (result.isOk) {
            val tokenResultDto = result.value
            // Expiry is the current time plus expiresIn seconds. For expiresIn 3600, validity is
            // 3600 seconds and expiresAt is 3600 seconds after the current time.
            Ok(
                AuthToken(
                    ExpiringToken(
                        accessToken = tokenResultDto.accessToken,
                        null,
                        validity = tokenResultDto.expiresIn.toDuration(DurationUnit.SECONDS),
                        expiresAt = getCurrentSeconds() +
                            tokenResultDto.expiresIn.toDuration(DurationUnit.SECONDS)
                    ),
                    null
                )
            )
        } else {
            Err(result.error)
        }
    }

    suspend fun getValidToken(forceRefresh: Boolean): Result<String, Throwable> {
        val hasCredentials = hasEposCredentials()
        if (!hasCredentials) {
            return Err(TokenNotRefreshableException())
        }

        // Once the token manager holds a token, it handles refreshes and forceRefresh. The
        // first-token path below ignores forceRefresh.
        if (authTokenManager.isManagingToken()) {
            val tokenResult = authTokenManager.getValidToken(forceRefresh)
            return if (tokenResult.isOk) {
                Ok(tokenResult.value.accessToken)
            } else {
                Err(tokenResult.error)
            }
        }

        // Under the lock, a pending request is reused or a new one is started and stored, so
        // concurrent first callers share one network call. Awaiting happens only after the lock is
        // released.
        return initialTokenJobMutex.withLock {
            val deferred = initialTokenJob
                ?: scope.async {
                    val result = refreshToken()
                    if (result.isOk) {
                        authTokenManager.manageToken(result.value)
                    }

                    val mapped = if (result.isOk) {
                        Ok(result.value.expiringToken.accessToken)
                    } else {
                        Err(result.error)
                    }

                    if (mapped.isErr) {
                        // Clear so a later caller starts a new token request
                        // instead of reusing the failed one
                        initialTokenJobMutex.withLock {
                            // Compares identity with this Deferred, since cleanUp or a newer
                            // request may have replaced it. The outer lock is held until the
                            // Deferred is stored, so this check never runs before that assignment.
                            if (initialTokenJob === coroutineContext[Job]) initialTokenJob = null
                        }
                    }

                    mapped
                }.also { initialTokenJob = it }
            deferred
        }.let { deferred ->
            try {
                deferred.await()
            } catch (e: CancellationException) {
                // Rethrows if this caller was cancelled; otherwise cleanUp cancelled the request of
                // the cleared credentials, so ask again.
                currentCoroutineContext().ensureActive()
                // If cleanUp cleared the credentials, hasEposCredentials is false on this retry,
                // so the call returns TokenNotRefreshableException.
                getValidToken(forceRefresh)
            }
        }
    }

    suspend fun manageCredentials(credentials: AuthCredentialsStore.Credentials) {
        val result = authCredentialsStore.saveCredentials(credentials)
        // A failed save is only logged; the caller is not told.
        if (result.isErr) {
            logger.e(
                "EposAuthManager | manageCredentials - failed to persist credentials, pairing may be lost on restart: ${result.error}"
            )
        }
    }

    /**
     * Returns once the credentials are cleared, so credentials saved right after (registration,
     * pairing) are not wiped by it; the token manager finishes its own cleanup before its next call.
     */
    suspend fun cleanUp() {
        // Credentials are cleared first, so calls arriving during cleanup fail the credentials
        // check instead of starting a request for the old credentials.
        authCredentialsStore.saveCredentials(null)
        // The first-token request belongs to the cleared credentials.
        val job = initialTokenJobMutex.withLock { initialTokenJob.also { initialTokenJob = null } }
        // Joining waits until the cancelled request has finished. Any token it already handed to
        // the token manager is then removed by the cleanUp that follows.
        job?.cancelAndJoin()
        authTokenManager.cleanUp()
    }
}
