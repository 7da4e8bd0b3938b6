/*
 * Maps exceptions from Ktor HTTP and server-sent-event calls onto EposAuthCore.PairingFailure
 * values, falling back to a logged ServerError.
 *
 * Runs a pairing flow for EPOS client credentials. start first confirms that the credentials
 * belong to a pairing client, then creates a pairing on the server and returns a Session that
 * holds the pairing id and the user code. The session's awaitOutcome listens to the pairing event
 * stream until a final event arrives, reconnecting after network failures. A Paired event replaces
 * the stored auth credentials, and an Ended event becomes Expired or Cancelled. Every server call
 * goes through withPartnerToken, and coroutine cancellation is always rethrown instead of being
 * turned into a failure.
 */
package com.belrono.auth.epos.internal

import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.logger
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.http.HttpStatusCode
import java.io.IOException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.auth.epos.internal.network.EposPairingApi
import com.belrono.auth.epos.internal.network.EposPairingApi.PairedEventDto
import com.belrono.auth.epos.internal.network.EposPairingApi.PairingEndedEventDto
import com.belrono.auth.epos.internal.network.EposPairingApi.PairingEvent
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

/**
 * A ResponseException always has a response; an SSEClientException may not, which gives null.
 */
internal fun Throwable.status(): HttpStatusCode? =
    when (this) {
        is ResponseException -> response.status
        is SSEClientException -> response?.status
        else -> null
    }

internal fun Throwable.toPairingFailure(): EposAuthCore.PairingFailure =
    when {
        // Status is checked before type, so an SSEClientException carrying 401 or 403 becomes
        // InvalidCredentials without being unwrapped.
        status() == HttpStatusCode.Unauthorized || status() == HttpStatusCode.Forbidden -> {
            EposAuthCore.PairingFailure.InvalidCredentials
        }
        this is IOException -> EposAuthCore.PairingFailure.NetworkError
        this is SSEClientException -> {
            // The wrapped cause, when present, describes the actual failure.
            val cause = cause ?: return toServerError()
            // Recursion means an SSE exception wrapping an IOException maps to NetworkError.
            cause.toPairingFailure()
        }
        else -> toServerError()
    }

private fun Throwable.toServerError(): EposAuthCore.PairingFailure.ServerError {
    logger.w("EposPairing | unexpected server communication error: ${stackTraceToString()}")
    // Falls back to the cause's message, then to fixed text, so serverMessage is never null.
    val message =
        message
            ?: cause?.message
            ?: "Something went wrong with the pairing call"
    return EposAuthCore.PairingFailure.ServerError(message)
}

internal class EposPairing(
    private val pairingApi: EposPairingApi,
    private val partnerTokens: PartnerTokenRepository,
    private val eposAuthManager: EposAuthManager,
) {

    suspend fun start(credentials: EposAuthCore.ClientCredentials): Result<EposAuthCore.PairingSession, EposAuthCore.PairingFailure> {
        // If the check itself fails, that failure is returned unchanged and no pairing is created.
        val isPairing = isPairingCredentials(credentials).getOrElse { return Err(it) }

        if (!isPairing) return Err(EposAuthCore.PairingFailure.NotPairingCredentials)

        // Generated once per start, so a retried create call within it sends the same key.
        val idempotencyKey = newIdempotencyKey()

        // runSuspendCatching also catches CancellationException, so throwIf rethrows it to keep
        // cancellation working; every other throwable becomes a PairingFailure through
        // toPairingFailure.
        return runSuspendCatching {
            withPartnerToken(credentials) { pairingApi.createPairing(partnerToken = it, idempotencyKey = idempotencyKey) }
        }
            .throwIf { it is CancellationException }
            .map { Session(credentials, pairingId = it.pairingId, code = EposAuthCore.PairingCode(it.userCode, it.expiresIn.toDuration(DurationUnit.SECONDS))) }
            .mapError { it.toPairingFailure() }
    }

    private suspend fun isPairingCredentials(credentials: EposAuthCore.ClientCredentials): Result<Boolean, EposAuthCore.PairingFailure> = runSuspendCatching {
        partnerTokens.isPairingClient(credentials)
    }
        .throwIf { it is CancellationException }
        .mapError { it.toPairingFailure() }

    private suspend fun await(credentials: EposAuthCore.ClientCredentials, pairingId: String): EposAuthCore.PairingOutcome {
        // Any failure that awaitFinalEvent gives up on, including a closed stream, is wrapped in
        // PairingOutcome.Failed.
        val event = awaitFinalEvent(credentials, pairingId).getOrElse { return EposAuthCore.PairingOutcome.Failed(it) }

        return when (event) {
            is PairingEvent.Paired -> savePairedCredentials(event.value)

            is PairingEvent.Ended -> when (event.value.status) {
                PairingEndedEventDto.Status.EXPIRED -> EposAuthCore.PairingOutcome.Expired
                PairingEndedEventDto.Status.CANCELLED -> EposAuthCore.PairingOutcome.Cancelled
            }
        }
    }

    private suspend fun savePairedCredentials(event: PairedEventDto): EposAuthCore.PairingOutcome {
        // Missing client credentials are treated as already delivered; nothing is saved then.
        val clientId = event.clientId ?: return EposAuthCore.PairingOutcome.Failed(EposAuthCore.PairingFailure.CredentialsAlreadyDelivered)
        // Both values must be present; if either is null, the existing auth state is left
        // untouched.
        val clientSecret = event.clientSecret ?: return EposAuthCore.PairingOutcome.Failed(EposAuthCore.PairingFailure.CredentialsAlreadyDelivered)

        // Clear the previous auth state before storing the new credentials.
        eposAuthManager.cleanUp()

        // The store id comes from the event, not from the credentials used to start pairing.
        eposAuthManager.manageCredentials(AuthCredentialsStore.Credentials(storeId = event.storeId, clientId = clientId, clientSecret = clientSecret))

        logger.i("EposPairing | paired with store ${event.storeId}, terminal ${event.terminalId}")

        return EposAuthCore.PairingOutcome.Paired(storeId = event.storeId, terminalId = event.terminalId)
    }

    // Keeps listening while the failure is a network error, retrying after a jittered delay; any other result, success or failure, is returned.
    private suspend fun awaitFinalEvent(credentials: EposAuthCore.ClientCredentials, pairingId: String): Result<PairingEvent, EposAuthCore.PairingFailure> {
        while (true) {
            // Only the first event on the stream is taken, so each loop pass opens a new stream
            // subscription.
            val result = runSuspendCatching {
                withPartnerToken(credentials) { partnerToken ->
                    pairingApi.pairingEvents(partnerToken = partnerToken, pairingId = pairingId).firstOrNull()
                }
            }
                .throwIf { it is CancellationException }
                .mapError { it.toPairingFailure() }
                .andThen { it?.let(::Ok) ?: Err(EposAuthCore.PairingFailure.ServerError("Pairing stream closed without an outcome")) }

            // On success getError is null, so the loop ends; it keeps going only when the failure
            // equals NetworkError.
            if (result.getError() != EposAuthCore.PairingFailure.NetworkError) return result

            // With RETRY_DELAY at 2s, this is 1s plus 1s times a value in [0, 1), so each wait
            // lasts from 1s up to just under 2s.
            delay(RETRY_DELAY / 2 + (RETRY_DELAY / 2) * Random.nextDouble()) // Reconnect after a jittered delay.
        }
    }

    // Pairing calls use a partner token minted from the client credentials; on a 401 the cached token is invalidated and the call is made once more with a fresh one.
    private suspend fun <T> withPartnerToken(credentials: EposAuthCore.ClientCredentials, makeCall: suspend (partnerToken: String) -> T): T {
        // The token is obtained before the call, so a failure to get it propagates straight to the
        // caller without a retry.
        val partnerToken = partnerTokens.partnerToken(credentials).accessToken

        return runSuspendCatching { makeCall(partnerToken) }
            .throwIf { it is CancellationException }
            .getOrElse { error ->
                if (error.status() != HttpStatusCode.Unauthorized) throw error

                // Only the token that was rejected is invalidated, so the following partnerToken
                // call has to supply a different one.
                partnerTokens.invalidate(partnerToken)

                // The second attempt is not wrapped, so any error it throws, including another
                // 401, reaches the caller.
                return makeCall(partnerTokens.partnerToken(credentials).accessToken)
            }
    }

    // A fresh random UUID per start() call.
    @OptIn(ExperimentalUuidApi::class)
    private fun newIdempotencyKey() = Uuid.random().toString()

    /**
     * An inner class, so awaitOutcome uses the enclosing instance's API and repositories; each
     * call to it runs a new await from scratch.
     */
    private inner class Session(
        private val credentials: EposAuthCore.ClientCredentials,
        private val pairingId: String,
        override val code: EposAuthCore.PairingCode,
    ) : EposAuthCore.PairingSession {

        override suspend fun awaitOutcome(): EposAuthCore.PairingOutcome = await(credentials, pairingId)
    }

    private companion object {

        /**
         * Base value for the jittered reconnect wait in awaitFinalEvent.
         */
        val RETRY_DELAY: Duration = 2.toDuration(DurationUnit.SECONDS)
    }
}
