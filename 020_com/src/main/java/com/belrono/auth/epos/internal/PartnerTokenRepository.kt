/*
 * Hands out a partner access token from TeyaIdApi, reusing the cached one unless it is missing,
 * belongs to other credentials or is inside the refresh margin of its expiry. Both partnerToken
 * and invalidate run under the same mutex, so reads, fetches and evictions of the shared cache
 * never interleave. isPairingClient builds on partnerToken and turns certain 400 OAuth errors into
 * false. Expiry is measured with marks from the injected time source.
 */
package com.belrono.auth.epos.internal

import com.github.michaelbull.result.get
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.internal.network.TeyaIdApi
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/**
 * Holds a single cached partner access token per [EposAuthCore.ClientCredentials], fetched lazily
 * under a mutex and refreshed before it expires.
 */
internal class PartnerTokenRepository(
    private val teyaIdApi: TeyaIdApi,
    private val timeSource: TimeSource.WithComparableMarks,
) {
    /**
     * A cached partner token, labelled with the granted [scopes]. A grant that includes the
     * [PAIRING_SCOPE] scope is a pairing grant ([isPairing]).
     */
    internal class PartnerToken(
        val accessToken: String,
        val scopes: Set<String>,
        val expiresAt: ComparableTimeMark,
    ) {
        val isPairing: Boolean get() = PAIRING_SCOPE in scopes
    }

    private val mutex = Mutex()
    /**
     * Only one entry is kept, so a request with different credentials replaces it, and alternating
     * between two credential sets fetches a new token every time.
     */
    private var cached: CachedToken? = null

    /**
     * Returns a valid partner access token for [credentials]. Serialized so concurrent callers wait
     * on a single fetch rather than each requesting a token.
     */
    suspend fun partnerToken(credentials: EposAuthCore.ClientCredentials): PartnerToken =
        mutex.withLock {
            // A local copy lets the null and field checks smart-cast, which a mutable property
            // would not allow.
            val cached = cached
            // With an expiresIn of 300 seconds, the token is reused until about 270 seconds after
            // it was fetched and is then fetched again.
            if (cached != null &&
                cached.credentials == credentials &&
                timeSource.markNow() < cached.token.expiresAt - REFRESH_MARGIN
            ) {
                return@withLock cached.token
            }
            // If the fetch throws, the exception propagates out of the lock and the old cache
            // entry is left as it was.
            val token = fetchPartnerToken(credentials)
            this@PartnerTokenRepository.cached = CachedToken(credentials, token)
            token
        }

    /**
     * Clears the cached partner token when it is [accessToken]. Guarded by the given token so a
     * newer cached token is not evicted.
     */
    suspend fun invalidate(accessToken: String) {
        mutex.withLock {
            // With nothing cached the comparison is false, so nothing changes.
            if (cached?.token?.accessToken == accessToken) cached = null
        }
    }

    /**
     * Reports whether [credentials] were granted the pairing scope. A 400 with an
     * `unauthorized_client` or `invalid_scope` error folds to `false`; any other request failure
     * is rethrown.
     */
    suspend fun isPairingClient(credentials: EposAuthCore.ClientCredentials): Boolean =
        try {
            partnerToken(credentials).isPairing
        } catch (e: ClientRequestException) {
            if (!e.isUnauthorizedClient()) throw e
            false
        }

    private suspend fun fetchPartnerToken(credentials: EposAuthCore.ClientCredentials): PartnerToken {
        val response =
            teyaIdApi.partnerToken(
                clientId = credentials.clientId,
                clientSecret = credentials.clientSecret,
            )
        return PartnerToken(
            accessToken = response.accessToken,
            scopes = response.scope.orEmpty().split(" ").filter { it.isNotBlank() }.toSet(),
            expiresAt = timeSource.markNow() + response.expiresIn.seconds,
        )
    }

    /**
     * Whether this is a 400 whose OAuth error body is `unauthorized_client` or `invalid_scope`.
     * A body that cannot be read counts as neither.
     */
    private suspend fun ClientRequestException.isUnauthorizedClient(): Boolean {
        if (response.status != HttpStatusCode.BadRequest) return false
        // get returns null when the body cannot be read, and null matches neither error code, so
        // the result is false.
        val error = runSuspendCatching { response.body<TeyaIdApi.OAuthErrorDto>().error }.get()
        return error == UNAUTHORIZED_CLIENT_ERROR || error == INVALID_SCOPE_ERROR
    }

    private class CachedToken(
        val credentials: EposAuthCore.ClientCredentials,
        val token: PartnerToken,
    )

    private companion object {
        /** Refresh the partner token this long before its expiry. */
        val REFRESH_MARGIN = 30.seconds

        const val UNAUTHORIZED_CLIENT_ERROR = "unauthorized_client"
        const val INVALID_SCOPE_ERROR = "invalid_scope"
        const val PAIRING_SCOPE = "epos_pairing"
    }

}
