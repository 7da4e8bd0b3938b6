/*
 * Routes payment creation either to a reachable local terminal or to the cloud, and passes every
 * other call unchanged to the wrapped cloud API. Each create is recorded in sentTo while it is in
 * flight, so a repeat under the same idempotency key can be retried on the terminal or moved to
 * the cloud. A payment created through a terminal is kept in locallyCreated under its idempotency
 * key value. paymentRequestStateStream and cancelPayment read that entry to choose between the
 * terminal and the cloud copy, and the stream helpers update it as events and failures arrive:
 * which side to follow, the last applied version, and the retry pause. Shared state lives in
 * AtomicReference maps that are replaced whole by compare-and-set, so each reader gets one
 * consistent snapshot.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.localconnection.client.LocalPaymentRouting
import com.belrono.unifiedepossdk.localconnection.client.LocalTerminal
import com.belrono.unifiedepossdk.localconnection.client.LocalTerminalUnreachable
import com.belrono.unifiedepossdk.poslink.internal.network.CommonPosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.ConfigKeyValue
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkLocalApi
import com.belrono.unifiedepossdk.poslink.internal.network.RefundApiResult
import com.belrono.unifiedepossdk.poslink.internal.network.TabStreamMessage
import com.belrono.unifiedepossdk.poslink.internal.transactions.toPaymentState
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ListPaymentRequestsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionTypeDto
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.get
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * [PosLinkCloudApi] that creates payments on a reachable local terminal when
 * it can, and in the cloud otherwise. Everything else goes to the cloud.
 */
internal class LocalTunnelPosLinkApi(
    internal val posLinkCloudApi: PosLinkCloudApi,
    internal val routing: LocalPaymentRouting,
    private val posLinkLocalApiProvider: (LocalTerminal) -> PosLinkLocalApi,
) : PosLinkCloudApi {

    /**
     * A payment created through a local terminal, keyed by its idempotency key.
     */
    internal data class LocalPayment(
        val api: PosLinkLocalApi,
        val request: CreatePaymentRequestDto,
        val idempotencyKey: String,
        /**
         * The id the payment was created with on the terminal. A copy handed to
         * the cloud is created with it.
         */
        val localPaymentRequestId: String?,
        /** The id of the payment in the cloud, once known. */
        val cloudPaymentRequestId: String?,
        val followsCloud: Boolean,
        /** The version of the last state shown to the merchant, so that a stale one is never shown. */
        val appliedVersion: Long,
        val cloudAttempts: Int,
        val cloudPause: Duration?,
    )

    /**
     * The local API last built by localApiForTerminal. It is reused only while the routing hands
     * back the very same terminal instance.
     */
    private val current = AtomicReference<PosLinkLocalApi?>(null)
    /**
     * Keyed by the idempotency key value, because that value is the payment id handed back to
     * callers. Entries are dropped by forget once a final state is reached.
     */
    internal val locallyCreated = AtomicReference<Map<String, LocalPayment>>(emptyMap())
    /**
     * An entry is added before each create call and removed only after that call returns. When the
     * call throws, the entry stays behind, and makePayment reads it to recognise the repeat.
     */
    private val sentTo = AtomicReference<Map<String, CommonPosLinkApi>>(emptyMap())

    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto {
        /**
         * Only a create that threw leaves its key here, so finding the key means this call repeats
         * an unfinished one.
         */
        val repeated = sentTo.get()[idempotencyKey]
        if (repeated != null) return retryCreate(repeated, createPaymentRequestDto, idempotencyKey)

        // Tab payments and refunds always go to the cloud.
        if (createPaymentRequestDto.tabId != null ||
            createPaymentRequestDto.transactionType == TransactionTypeDto.REFUND
        ) {
            // Goes through create with the cloud API, so the key is tracked in sentTo but nothing
            // is added to locallyCreated.
            return create(posLinkCloudApi, createPaymentRequestDto, idempotencyKey)
        }
        /**
         * Any lookup failure other than cancellation counts as "no terminal", and the payment goes
         * to the cloud.
         */
        val terminal = runCatching {
            routing.findReachableTerminal(createPaymentRequestDto.storeId, createPaymentRequestDto.terminalId)
        }.getOrElse { failure ->
            if (failure is CancellationException) throw failure
            logger.i("local terminal unavailable: " + failure.message)
            null
        }
        return if (terminal != null) {
            // Passing true allows one relocation attempt if the terminal turns out to be
            // unreachable.
            createOnTheTerminal(terminal, createPaymentRequestDto, idempotencyKey, lookUpWhenUnreachable = true)
        } else {
            create(posLinkCloudApi, createPaymentRequestDto, idempotencyKey)
        }
    }

    private suspend fun createOnTheTerminal(
        terminal: LocalTerminal,
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        lookUpWhenUnreachable: Boolean,
    ): CreatePaymentResponseDto {
        val result = runCatching {
            create(localApiForTerminal(terminal), createPaymentRequestDto, idempotencyKey)
        }
        // On success the terminal's response is returned as is; create has already recorded the
        // payment.
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        // Cancellation is rethrown so that a cancelled caller is not turned into a cloud fallback.
        if (failure is CancellationException) throw failure
        val moved = when (failure) {
            is ResponseException -> {
                // An HTTP 409 from the terminal ends the call with LocalTerminalBusy, and no cloud
                // payment is made.
                if (failure.response.status == HttpStatusCode.Conflict) {
                    logger.i("local terminal busy with another payment, the payment does not go to the cloud")
                    throw LocalTerminalBusy()
                }
                // If that's the refusal where payment is not possible, no cloud fallback is needed.
                if (failure.isTerminalNotTakingPayments()) {
                    logger.i("local terminal is not taking payments, the payment does not go to the cloud")
                    throw LocalTerminalNotTakingPayments()
                }
                // Any other HTTP refusal creates the payment in the cloud under the same
                // idempotency key.
                logger.i("local payment refused, falling back to the cloud: " + failure.response.status)
                return create(posLinkCloudApi, createPaymentRequestDto, idempotencyKey)
            }

            is LocalTerminalUnreachable ->
                if (lookUpWhenUnreachable) routing.relocateAfterFailure(terminal) else null

            else -> throw failure
        }
        // moved is null when relocation found nothing, or when this is already the retry. For
        // example, the first call is unreachable, relocation returns a new terminal, the recursive
        // call with false is unreachable again, and the payment then goes to the cloud.
        if (moved == null) {
            logger.i("local terminal unreachable, falling back to the cloud: " + failure.message)
            return create(posLinkCloudApi, createPaymentRequestDto, idempotencyKey)
        }
        logger.i("local terminal unreachable, dialing its new address: " + failure.message)
        // The recursion goes only one level deep, because the retry passes false.
        return createOnTheTerminal(moved, createPaymentRequestDto, idempotencyKey, lookUpWhenUnreachable = false)
    }

    /**
     * Repeats a creation already sent under the same idempotency key. One the
     * terminal still does not answer for is moved to the cloud.
     */
    private suspend fun retryCreate(
        api: CommonPosLinkApi,
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto {
        // A repeat of a cloud create is sent to the cloud again under the same key, and the cloud
        // deduplicates it.
        if (api !is PosLinkLocalApi) {
            return create(posLinkCloudApi, createPaymentRequestDto, idempotencyKey)
        }
        // The terminal is asked again under the same key first, so a payment it did create is not
        // made twice.
        val result = runCatching { create(api, createPaymentRequestDto, idempotencyKey) }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (failure is CancellationException) throw failure
        logger.i("local create still unanswered, moving it to the cloud: " + failure.message)
        // Any failure other than cancellation, including an HTTP error, moves the creation to the
        // cloud.
        return moveCreateToTheCloud(api, createPaymentRequestDto, idempotencyKey)
    }

    /**
     * Moves a creation that the terminal went silent on to the cloud, and
     * keeps following it there.
     */
    private suspend fun moveCreateToTheCloud(
        api: PosLinkLocalApi,
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto {
        // This calls the cloud directly instead of through create, so sentTo is not repointed at
        // the cloud. If this call throws, the key still maps to the terminal, and the next repeat
        // tries the terminal again.
        val cloudAnswer = posLinkCloudApi.makePayment(createPaymentRequestDto, idempotencyKey)
        sentTo.updateAtomically { it - idempotencyKey }
        // The cloud copy counts as named if either id came back.
        val inTheCloud = cloudAnswer.paymentRequestId ?: cloudAnswer.localPaymentRequestId
        if (inTheCloud == null) {
            throw CloudCopyUnnamed()
        }
        // The payment is remembered as following the cloud, so paymentRequestStateStream watches
        // the cloud copy until the terminal can be reached again.
        remember(api, createPaymentRequestDto, idempotencyKey, cloudAnswer, followsCloud = true)
        // The caller gets the idempotency key value as the id, matching what create returns for
        // local payments.
        return cloudAnswer.copy(paymentRequestId = idempotencyKey)
    }

    private suspend fun create(
        api: CommonPosLinkApi,
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto {
        // The key is recorded before the call, so a call that throws or is cancelled leaves it for
        // the next attempt to find.
        sentTo.updateAtomically { it + (idempotencyKey to api) }
        val response = api.makePayment(createPaymentRequestDto, idempotencyKey)
        sentTo.updateAtomically { it - idempotencyKey }
        // Only a local payment needs following beyond this call; the
        // cloud can be re-asked by its own state stream.
        if (api !is PosLinkLocalApi) return response
        // Only payments created on a terminal get an entry in locallyCreated.
        remember(api, createPaymentRequestDto, idempotencyKey, response, followsCloud = false)
        // The idempotency key is handed back as the id, which is what local payments are kept under.
        return response.copy(paymentRequestId = idempotencyKey)
    }

    private fun remember(
        api: PosLinkLocalApi,
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        response: CreatePaymentResponseDto,
        followsCloud: Boolean,
    ) {
        // appliedVersion starts at 0, so terminalAnswered stays false until an event with a
        // positive version has been applied. cloudPaymentRequestId is the id the terminal's
        // response reported, if any.
        val payment = LocalPayment(
            api = api,
            request = createPaymentRequestDto,
            idempotencyKey = idempotencyKey,
            localPaymentRequestId = response.localPaymentRequestId,
            cloudPaymentRequestId = response.paymentRequestId,
            followsCloud = followsCloud,
            appliedVersion = 0,
            cloudAttempts = 0,
            cloudPause = null,
        )
        // A later remember under the same key replaces the earlier entry.
        locallyCreated.updateAtomically { it + (idempotencyKey to payment) }
    }

    /**
     * The flow is cold, so the entry is read each time it is collected. A collection after a
     * failure therefore sees whatever followCloud or followTerminal last set.
     */
    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent> = flow {
        val payment = locallyCreated.get()[paymentRequestId]
        if (payment == null) {
            // Not created through a local terminal — ask the cloud about it.
            emitAll(posLinkCloudApi.paymentRequestStateStream(paymentRequestId))
            return@flow
        }
        // Moved to the cloud after being created on the terminal: follow the
        // cloud until the terminal network is back.
        if (payment.followsCloud && payment.localPaymentRequestId != null) {
            // followsCloud together with a local id marks a terminal-created payment whose state
            // is being taken from the cloud copy.
            emitAll(cloudUntilTheTillIsBackOnTheTerminalNetwork(paymentRequestId, payment))
            return@flow
        }
        // A cloud-followed payment with no local id stays on the cloud. Any other entry is
        // followed on its terminal.
        if (payment.followsCloud) emitAll(cloudStream(paymentRequestId, payment))
        else emitAll(localStream(paymentRequestId, payment))
    }

    /**
     * Follows the copy in the cloud until the terminal network is back, then
     * follows the payment on the terminal instead.
     */
    private fun cloudUntilTheTillIsBackOnTheTerminalNetwork(
        paymentRequestId: String,
        payment: LocalPayment,
    ): Flow<PaymentRequestUpdateEvent> = channelFlow {
        // Forwards cloud events, dropping each one that is behind what the terminal has answered.
        val cloud = launch {
            cloudEventsOf(paymentRequestId, payment)
                .notBehindTheTerminal(paymentRequestId)
                .collect { send(it) }
        }
        // Waits on the routing until the till has left the terminal's network and come back.
        val networkBack = launch {
            // Returns once the payment's terminal can be reached again.
            routing.awaitReturnToTheNetworkOf(payment.api.terminal)
        }
        select<Unit> {
            // If the cloud stream finishes first, the polling is cancelled and the flow ends with
            // the cloud's last event.
            cloud.onJoin { networkBack.cancel() }
            // If the terminal becomes reachable first, the cloud job is cancelled, the entry is
            // switched back to the terminal, and the terminal's own stream takes over.
            networkBack.onJoin {
                cloud.cancel()
                followTerminal(paymentRequestId)
                localStream(paymentRequestId, payment).collect { send(it) }
            }
        }
    }

    internal fun localStream(
        paymentRequestId: String,
        payment: LocalPayment,
    ): Flow<PaymentRequestUpdateEvent> = flow {
        // Set once the terminal's stream reaches a final state.
        var reachedAnOutcome = false
        // Every terminal event marks the entry as following the terminal. newerOnly then drops
        // events that are not newer than the last one shown. The block passed to untilFinal
        // records the outcome and removes the entry.
        val updates = payment.api.paymentRequestStateStream(paymentRequestId)
            .onEach { followTerminal(paymentRequestId) }
            .newerOnly(paymentRequestId)
            .untilFinal {
                reachedAnOutcome = true
                forget(paymentRequestId)
            }
            .catch { cause ->
                followCloud(payment.idempotencyKey)
                // On a stream error, the entry stored under the idempotency key value is switched
                // to the cloud before the error is rethrown, so the next collection follows the
                // cloud.
                throw cause
            }
            .onCompletion { cause ->
                if (cause == null && !reachedAnOutcome) followCloud(paymentRequestId)
            }
        // Once emitAll returns, reachedAnOutcome reflects whether untilFinal's block ran.
        emitAll(updates)
        // Ending without a final state leaves the payment unanswered.
        if (!reachedAnOutcome) throw LocalPaymentStreamEnded()
    }

    internal fun cloudStream(
        paymentRequestId: String,
        payment: LocalPayment,
    ): Flow<PaymentRequestUpdateEvent> = flow {
        // Waits out the backoff that cloudFailed recorded before resubscribing. The pause is null
        // on the first attempt and after cloudAnswered.
        payment.cloudPause?.let { delay(it) }
        // Cloud events stop being emitted once the terminal has answered. Failures are mapped by
        // cloudFailure, and a final state removes the entry.
        val updates = cloudEventsOf(paymentRequestId, payment)
            .progressDetailsUnavailableOnceAnswered(paymentRequestId)
            .catch { cause -> throw cloudFailure(paymentRequestId, cause) }
            .untilFinal { forget(paymentRequestId) }
        emitAll(updates)
    }

    internal fun cloudEventsOf(
        paymentRequestId: String,
        payment: LocalPayment,
    ): Flow<PaymentRequestUpdateEvent> = flow {
        // A cloud id that is not known yet is obtained by creating the cloud copy now, on the
        // first subscription.
        val cloudId = payment.cloudPaymentRequestId ?: cloudIdOf(paymentRequestId, payment)
        emitAll(posLinkCloudApi.paymentRequestStateStream(cloudId))
    }

    /** Hands the payment to the cloud and returns the id the cloud knows it by. */
    internal suspend fun cloudIdOf(paymentRequestId: String, payment: LocalPayment): String {
        // With no local id this is a plain cloud create under the same idempotency key. With one,
        // the cloud copy is linked to the terminal's payment id.
        val localId = payment.localPaymentRequestId
        val created = if (localId == null) {
            posLinkCloudApi.makePayment(payment.request, payment.idempotencyKey)
        } else {
            posLinkCloudApi.makeLocalPaymentInTheCloud(payment.request, payment.idempotencyKey, localId)
        }
        // A response without an id cannot be followed, so the call fails with CloudCopyUnnamed.
        val cloudId = created.paymentRequestId ?: throw CloudCopyUnnamed()
        logger.i("local payment " + payment.localPaymentRequestId + " is " + cloudId + " in the cloud")
        // Storing the id means later collections and cancelPayment reuse it instead of creating
        // another copy. This also resets the retry backoff.
        cloudAnswered(paymentRequestId, cloudId)
        return cloudId
    }

    /** Decides what a failure of the cloud stream means for the payment and what to throw for it. */
    internal fun cloudFailure(paymentRequestId: String, cause: Throwable): Throwable {
        // A failure with no HTTP status that is a network failure records a retry with no server
        // hint, switches the entry back to the terminal, and is rethrown unchanged.
        val status = cause.responseStatus()
        return if (status == null && cause.isNetworkFailure()) {
            cause.also {
                cloudFailed(paymentRequestId, null)
                followTerminal(paymentRequestId)
            }
        } else if (status != null && status != HttpStatusCode.Unauthorized) {
            // A status outside both RETRIED_STATUSES and SERVER_ERRORS becomes CloudFollowRefused
            // and leaves the backoff untouched. Retryable statuses record a failure, honouring
            // retryAfter, and are wrapped in CloudStreamUnavailable. A 401, or a status-less
            // failure that is not a network one, passes through as is.
            if (status !in RETRIED_STATUSES && status.value !in SERVER_ERRORS) {
                return CloudFollowRefused(cause)
            }
            cloudFailed(paymentRequestId, cause.retryAfter())
            CloudStreamUnavailable(cause)
        } else {
            cause
        }
    }

    internal fun Flow<PaymentRequestUpdateEvent>.progressDetailsUnavailableOnceAnswered(
        paymentRequestId: String,
    ): Flow<PaymentRequestUpdateEvent> = flow {
        // terminalAnswered is checked on every event rather than once, so cloud events stop as
        // soon as the terminal's first versioned event is applied.
        this@progressDetailsUnavailableOnceAnswered.collect { event ->
            if (!terminalAnswered(paymentRequestId)) emit(event)
        }
    }

    internal fun Flow<PaymentRequestUpdateEvent>.notBehindTheTerminal(
        paymentRequestId: String,
    ): Flow<PaymentRequestUpdateEvent> = NotBehindTheTerminalFilterFlow(this, this@LocalTunnelPosLinkApi, paymentRequestId)

    /**
     * A missing entry counts as not answered, so cloud events for forgotten payments pass through.
     */
    internal fun terminalAnswered(paymentRequestId: String): Boolean =
        (locallyCreated.get()[paymentRequestId]?.appliedVersion ?: 0L) > 0L

    internal fun Flow<PaymentRequestUpdateEvent>.newerOnly(
        paymentRequestId: String,
    ): Flow<PaymentRequestUpdateEvent> = filter { event ->
        val version = event.localStateVersion() ?: return@filter true
        var newer = true
        // The compare and the version bump happen in one atomic update. If the update retries,
        // newer is reassigned on each run, and the value from the run that was stored is the one
        // returned. Example: with applied version 3, an event of version 3 is dropped, and one of
        // version 4 passes and stores 4.
        locallyCreated.updateAtomically { known ->
            val payment = known[paymentRequestId]
            newer = payment == null || version > payment.appliedVersion
            if (payment == null || !newer) known
            else known + (paymentRequestId to payment.copy(appliedVersion = version))
        }
        newer
    }

    /**
     * A null cloudId keeps the id already stored. Any successful answer clears the attempt count
     * and the pause.
     */
    internal fun cloudAnswered(paymentRequestId: String, cloudId: String?) {
        locallyCreated.updateAtomically { known ->
            val payment = known[paymentRequestId]
            if (payment == null) {
                known
            } else {
                val answered = payment.copy(
                    cloudPaymentRequestId = cloudId ?: payment.cloudPaymentRequestId,
                    cloudAttempts = 0,
                    cloudPause = null,
                )
                known + (paymentRequestId to answered)
            }
        }
    }

    internal fun cloudFailed(paymentRequestId: String, retryAfter: Duration?) {
        locallyCreated.updateAtomically { known ->
            val payment = known[paymentRequestId]
            if (payment == null) {
                known
            } else {
                // The pause is the larger of the server's Retry-After and fullJitter of the
                // attempts so far. For example, a Retry-After of 5s against a 2s jitter gives 5s.
                // The attempt count then goes up by one.
                val pause = maxOf(retryAfter ?: Duration.ZERO, fullJitter(payment.cloudAttempts))
                known + (paymentRequestId to payment.copy(
                    cloudAttempts = payment.cloudAttempts + 1,
                    cloudPause = pause,
                ))
            }
        }
    }

    /**
     * Does nothing for ids that are not in locallyCreated.
     */
    internal fun followCloud(paymentRequestId: String) {
        locallyCreated.updateAtomically { known ->
            val payment = known[paymentRequestId]
            if (payment == null) known
            else known + (paymentRequestId to payment.copy(followsCloud = true))
        }
    }

    /** Follows the payment on the terminal again, when it was created there. */
    internal fun followTerminal(paymentRequestId: String) {
        // Only payments with a terminal-side id are switched back. A payment that has only ever
        // existed in the cloud keeps following it.
        locallyCreated.updateAtomically { known ->
            known[paymentRequestId]
                ?.takeIf { it.localPaymentRequestId != null }
                ?.let { known + (paymentRequestId to it.copy(followsCloud = false)) }
                ?: known
        }
    }

    /**
     * After this, stream and cancel calls with this id go straight to the cloud, unchanged.
     */
    internal fun forget(paymentRequestId: String) {
        locallyCreated.updateAtomically { it - paymentRequestId }
    }

    /**
     * Unknown ids are cancelled in the cloud. Terminal-followed payments are cancelled on their
     * terminal. Cloud-followed ones are cancelled by cloud id, and the cloud copy is created first
     * if it does not exist yet.
     */
    override suspend fun cancelPayment(paymentRequestId: String) {
        val payment = locallyCreated.get()[paymentRequestId]
            ?: return posLinkCloudApi.cancelPayment(paymentRequestId)
        if (!payment.followsCloud) return payment.api.cancelPayment(paymentRequestId)
        posLinkCloudApi.cancelPayment(payment.cloudPaymentRequestId ?: cloudIdOf(paymentRequestId, payment))
    }

    /** Reuses the local API of the last terminal, or makes one for a different terminal. */
    private fun localApiForTerminal(terminal: LocalTerminal): PosLinkLocalApi {
        // Compares by identity, so an equal but distinct terminal object gets a fresh API, which
        // then replaces the cached one.
        current.get()?.takeIf { it.terminal === terminal }?.let { return it }
        return posLinkLocalApiProvider(terminal).also { current.set(it) }
    }

    override suspend fun makeLocalPaymentInTheCloud(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        localPaymentRequestId: String,
    ): CreatePaymentResponseDto =
        posLinkCloudApi.makeLocalPaymentInTheCloud(createPaymentRequestDto, idempotencyKey, localPaymentRequestId)

    /**
     * From here on, each call is passed straight to the cloud API. Only creation, state streams
     * and cancellation consult locallyCreated.
     */
    override suspend fun getStore(storeId: String): SerializableStore =
        posLinkCloudApi.getStore(storeId)

    override suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto,
    ): EposRegistrationAckDto = posLinkCloudApi.registerEpos(storeId, eposInstanceId, registration)

    override suspend fun terminalsList(storeId: String): TerminalsResponseDto =
        posLinkCloudApi.terminalsList(storeId)

    /**
     * Refunds always go to the cloud, including refunds of payments made on a terminal.
     */
    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult = posLinkCloudApi.refundPayment(refundPaymentRequestDto, idempotencyKey)

    /**
     * The id is sent as given, without the locallyCreated lookup that the state stream and
     * cancelPayment perform.
     */
    override suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto =
        posLinkCloudApi.retrievePayment(paymentRequestId)

    override suspend fun listPaymentRequests(
        storeId: String,
        merchantReference: String,
    ): ListPaymentRequestsResponseDto = posLinkCloudApi.listPaymentRequests(storeId, merchantReference)

    override suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto =
        posLinkCloudApi.printCustomReceipt(printRequest)

    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray,
    ): PrintResponseDto = posLinkCloudApi.printImage(storeId, terminalId, imageByteArray)

    override fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto> =
        posLinkCloudApi.printStatusStream(printRequestId)

    override suspend fun requestQrCapture(
        storeId: String,
        request: CreateQrCaptureRequestDto,
        idempotencyKey: String,
    ): CreateQrCaptureResponseDto = posLinkCloudApi.requestQrCapture(storeId, request, idempotencyKey)

    override fun qrCaptureStream(storeId: String, correlationId: String): Flow<QrCaptureSnapshotDto> =
        posLinkCloudApi.qrCaptureStream(storeId, correlationId)

    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) =
        posLinkCloudApi.setStoreConfig(storeId, config)

    override suspend fun openTab(
        openTabRequestDto: OpenTabRequestDto,
        idempotencyKey: String,
    ): OpenTabResponseDto = posLinkCloudApi.openTab(openTabRequestDto, idempotencyKey)

    override suspend fun listTabs(
        storeId: String,
        merchantReference: String?,
        statuses: List<String>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): TabsListResponseDto = posLinkCloudApi.listTabs(storeId, merchantReference, statuses, after, before, limit)

    override suspend fun getTab(tabId: String): GetTabResponseDto =
        posLinkCloudApi.getTab(tabId)

    override suspend fun closeTab(tabId: String) =
        posLinkCloudApi.closeTab(tabId)

    override suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto) =
        posLinkCloudApi.respondToBillRequest(tabId, body)

    override suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    ) = posLinkCloudApi.respondToBillRequestWithImage(tabId, terminalId, totalAmount, currency, imageByteArray)

    override suspend fun respondWithError(tabId: String, body: RespondWithErrorRequestDto) =
        posLinkCloudApi.respondWithError(tabId, body)

    override fun tabEventStream(storeId: String, lastEventId: String?): Flow<TabStreamMessage> =
        posLinkCloudApi.tabEventStream(storeId, lastEventId)
}

/** Replaces the value with [transform] of it, retrying until no other writer got in between. */
private inline fun <T> AtomicReference<T>.updateAtomically(transform: (T) -> T) {
    // transform may run more than once when writers race, so callers such as newerOnly must
    // tolerate repeated runs.
    while (true) {
        val old = get()
        // compareAndSet compares references, so the loop retries only when another writer has
        // replaced the map since get.
        if (compareAndSet(old, transform(old))) return
    }
}

/*
 * Helpers for the local payment path that stop payment-request update streams at the first final
 * status and read status, id and state version from any update variant. They also classify
 * failures by walking the whole cause chain for an unreachable terminal, an I/O failure or an HTTP
 * response, whose status and `Retry-After` header they expose. A full-jitter backoff spreads
 * retries, and a check spots the terminal's 503 problem code.
 */
// Problem code the terminal returns with a 503 while it cannot take payments.
private const val NOT_TAKING_PAYMENTS = "PIPELINE_NOT_READY"
/**
 * Bounds of the backoff ceiling: it starts at one second and doubles per attempt, but never above
 * thirty seconds.
 */
private val FIRST_CLOUD_RETRY = 1.seconds
private val LAST_CLOUD_RETRY = 30.seconds
/**
 * Caps the shift so the multiplier stays at most 32 and the shift never grows with large attempt
 * counts.
 */
private const val MAX_DOUBLINGS = 5

/**
 * Inclusive range, so 599 counts as a server error.
 */
internal val SERVER_ERRORS = 500..599

internal val RETRIED_STATUSES = setOf(
    HttpStatusCode.NotFound,
    HttpStatusCode.RequestTimeout,
    HttpStatusCode.TooManyRequests,
)

/** Emits events up to and including the first one with a final status, invoking [onFinal] for it. */
internal fun Flow<PaymentRequestUpdateEvent>.untilFinal(onFinal: () -> Unit): Flow<PaymentRequestUpdateEvent> =
    transformWhile { event ->
        val isFinal = event.status()?.toPaymentState()?.isFinal == true
        // The callback runs before the final event is emitted, so collectors receive that event
        // only after onFinal has run.
        if (isFinal) onFinal()
        emit(event)
        // Returning false ends the flow right after the final event, and anything the upstream
        // sends later is never collected.
        !isFinal
    }

internal fun PaymentRequestUpdateEvent.status(): PaymentRequestStatusDto? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.status
        is PaymentRequestUpdateEvent.Diff -> value.status
        // This variant carries no status, so untilFinal treats it as not final and passes it
        // through.
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

internal fun PaymentRequestUpdateEvent.paymentRequestId(): String? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.paymentRequestId
        is PaymentRequestUpdateEvent.Diff -> value.paymentRequestId
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

internal fun PaymentRequestUpdateEvent.localStateVersion(): Long? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.localStateVersion
        is PaymentRequestUpdateEvent.Diff -> value.localStateVersion
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

/**
 * The sequence starts with the receiver itself and ends at the first null cause, so a wrapped
 * failure is found at any depth.
 */
internal fun Throwable.isUnreachable(): Boolean =
    generateSequence(this) { it.cause }.any { it is LocalTerminalUnreachable }

internal fun Throwable.isNetworkFailure(): Boolean =
    generateSequence(this) { it.cause }.any { it is IOException }

/**
 * Null when no response exception appears anywhere in the cause chain.
 */
internal fun Throwable.responseStatus(): HttpStatusCode? = response()?.status

/** The `Retry-After` header of the failed response, read as whole seconds. */
internal fun Throwable.retryAfter(): Duration? =
    response()?.headers?.get("Retry-After")?.toLongOrNull()?.seconds

// First HTTP response carried anywhere in the cause chain.
private fun Throwable.response(): HttpResponse? =
    generateSequence(this) { it.cause }.firstNotNullOfOrNull { failure ->
        when (failure) {
            is ResponseException -> failure.response
            is SSEClientException -> failure.response
            else -> null
        }
    }

/** Random delay between zero and an exponentially growing, capped ceiling. */
internal fun fullJitter(attempt: Int): Duration {
    // Attempt 2 gives 1s shifted by 2, a 4s ceiling. Attempt 7 is clamped to 5 doublings, which is
    // 32s, and then capped to 30s.
    val ceiling = minOf(FIRST_CLOUD_RETRY * (1 shl minOf(attempt, MAX_DOUBLINGS)), LAST_CLOUD_RETRY)
    // The bound is exclusive, so adding 1 makes the ceiling itself reachable. For 4s this draws 0
    // to 4000 ms.
    return Random.nextLong(ceiling.inWholeMilliseconds + 1).milliseconds
}

/**
 * Both conditions must hold; a 503 without that code, or with an unreadable body, returns false.
 */
internal suspend fun ResponseException.isTerminalNotTakingPayments(): Boolean =
    response.status == HttpStatusCode.ServiceUnavailable && problemCode() == NOT_TAKING_PAYMENTS

// The "code" field of the JSON problem body, or null when the body can't be read or parsed.
private suspend fun ResponseException.problemCode(): String? =
    runSuspendCatching {
        // A non-JSON body, a non-object root or a non-primitive code throws, and get() turns that
        // failure into null.
        Json.parseToJsonElement(response.bodyAsText()).jsonObject["code"]?.jsonPrimitive?.content
    }.get()
