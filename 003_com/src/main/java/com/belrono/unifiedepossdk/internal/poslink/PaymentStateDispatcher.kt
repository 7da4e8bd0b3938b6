/*
 * Tracks the state of one payment and pushes it to listeners. It keeps the state in a StateFlow
 * and polls the backend only while at least one listener collects it. The backend's status DTOs
 * are mapped into SDK state and metadata, and backend cancellation requests are issued on demand.
 * Polling waits on paymentRequestId, which is set once, and each poll result goes through
 * update(). Each subscriber collects until a final state arrives; when the last one finishes
 * normally, the whole scope is cancelled, after which subscribe only replays the last state.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResult
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateChangeListener
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
import com.belrono.unifiedepossdk.internal.poslink.commons.exponentialBackOff
import com.belrono.unifiedepossdk.internal.poslink.network.PosLinkApi
import com.belrono.unifiedepossdk.internal.poslink.network.RequestFailure
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CardBrandDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CardDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CardTypeDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.EntryModeDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.PaymentRequestStatusDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.PaymentRequestStatusReasonDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.VerificationMethodDto
import com.belrono.unifiedepossdk.internal.poslink.network.toRequestFailure
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.TeyaPosLinkPaymentInProgressUiInternal
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.update

internal class PaymentStateDispatcher(
    private val posLinkApi: PosLinkApi,
    private val eposTransactionId: String,
    private val scope: CoroutineScope,
) : PaymentStateSubscription {

    /**
     * Completed by the paymentRequestId setter. The polling coroutine awaits it, so polling can
     * start before the backend request id is known.
     */
    internal val paymentRequestIdDeferred = CompletableDeferred<String>()

    /**
     * Write-once: after a non-null value is stored, later writes are ignored. For example, setting
     * "a" and then "b" leaves "a". Assigning null while the field is still null stores null and
     * completes nothing.
     */
    var paymentRequestId: String? = null
        set(value) {
            if (field != null) return
            field = value
            paymentRequestId?.let {
                // Completes the deferred only with the first non-null id. Any poll waiting on it
                // then proceeds with that id.
                paymentRequestIdDeferred.complete(it)
            }
        }
    /**
     * Starts as Pending for this transaction. StateFlow skips values equal to the current one, so
     * collectors see only distinct states.
     */
    private val paymentState = MutableStateFlow(
        PaymentStateDetails(
            eposTransactionId = eposTransactionId,
            state = PaymentState.Pending,
        ),
    )

    /**
     * Holds the in-flight backend cancellation so that concurrent cancelPayment calls share one
     * request and one result.
     */
    private var currentCancelJob: Deferred<CancellationResult>? = null
    private var pollingJob: Job? = null
    /**
     * One collector job per listener. Jobs are removed from the map by their own completion
     * handler in subscribe.
     */
    private val subscriberJobs = mutableMapOf<PaymentStateChangeListener, Job>()

    /**
     * subscriptionCount counts the collectors launched by subscribe. It is mapped to a Boolean and
     * deduplicated, so a count sequence of 0, 1, 2, 1, 0 becomes false, true, false. Polling
     * therefore starts once and stops once. The initial false only cancels a null job.
     */
    init {
        // Poll the backend only while there is at least one subscriber
        paymentState.subscriptionCount.map { it > 0 }.distinctUntilChanged().onEach { active ->
            if (active) {
                logger.i("PaymentStateDispatcher | starting the poll for status updates")
                pollingJob = scope.launch {
                    // Suspends until a request id exists. If none is ever set, the job simply
                    // waits until it is cancelled.
                    pollForStatusUpdates(paymentRequestIdDeferred.await(), this@PaymentStateDispatcher)
                }
            } else {
                logger.i("PaymentStateDispatcher | stopping the poll for status updates")
                // A later subscriber starts a fresh polling job, which first waits one full
                // INTERVAL before fetching.
                pollingJob?.cancel()
                pollingJob = null
            }
        }
            .launchIn(scope)
    }

    override val currentState: PaymentStateDetails
        get() = paymentState.value

    /**
     * StateFlow.update may run the block more than once if another update races it, so updateBlock
     * must not have side effects. A log line is written only when the new value differs.
     */
    fun update(updateBlock: (PaymentStateDetails) -> PaymentStateDetails) {
        paymentState.update { currState ->
            val newState = updateBlock(currState)
            if (currState != newState)
                logger.i("PaymentStateDispatcher | updating state to: $newState")
            newState
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun subscribe(listener: PaymentStateChangeListener): PaymentStateSubscription {
        // The scope is cancelled once every subscriber has received a final state. A late listener
        // gets that state once, synchronously, and no job is created.
        if (!scope.isActive) {
            logger.i("PaymentStateDispatcher | subscribe called -> already in final state")
            listener.onPaymentStateChanged(paymentState.value)
        } else {
            logger.i("PaymentStateDispatcher | adding subscriber: $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")
            (listener as? TeyaPosLinkPaymentInProgressUiInternal)?.apply {
                // Routes the built-in UI's cancel action into cancelPayment and ignores the
                // result. Its dismiss action becomes a normal unsubscribe.
                setOnCancel { cancelPayment { } }
                setOnUnsubscribe { unsubscribe(listener) }
            }

            val job = scope.launch {
                // A StateFlow never completes on its own. transformWhile emits each state and
                // stops right after emitting one whose state is final, so the listener still
                // receives the final state and the job completes normally.
                paymentState.transformWhile {
                    emit(it)
                    !it.state.isFinal()
                }.collect {
                    listener.onPaymentStateChanged(it)
                }
            }
            subscriberJobs[listener] = job
            // Runs after both normal completion and cancellation. Normal completion means this
            // listener saw a final state. Cancellation means it was unsubscribed.
            job.invokeOnCompletion {
                subscriberJobs.remove(listener)
                if (!job.isCancelled) {
                    if (subscriberJobs.isEmpty()) {
                        logger.i("PaymentStateDispatcher | all done -> cancelling scope")
                        // Only a normal finish by the last remaining subscriber ends everything.
                        // Cancelling the scope stops polling, the subscription watcher and any
                        // pending cancellation, and it sends later subscribe calls into the
                        // inactive branch.
                        scope.cancel()
                    }
                }
                // Only an unsubscribed built-in UI is hidden. After a normal finish the UI keeps
                // showing the final state.
                if (job.isCancelled && listener is TeyaPosLinkPaymentInProgressUiInternal) {
                    logger.i("PaymentStateDispatcher | teya UI subscriber cancelled, hiding UI")
                    listener.hideUi()
                }
            }
        }
        return this
    }

    override fun unsubscribe(listener: PaymentStateChangeListener) {
        logger.i("PaymentStateDispatcher | unsubscribe called $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")
        // Does nothing for an unknown listener. Cancelling the job makes its completion handler
        // remove the entry and, for the built-in UI, hide it.
        subscriberJobs[listener]?.cancel()
    }

    override fun unsubscribeAll() {
        logger.i("PaymentStateDispatcher | unsubscribeAll called")
        subscriberJobs.keys.forEach(::unsubscribe)
    }

    /**
     * Decides from a snapshot of the current state, so a poll landing at the same moment is not
     * seen. Only New, InProgress and CommunicationFailed with a known request id contact the
     * backend. The other cases answer immediately and synchronously.
     */
    override fun cancelPayment(onResult: (CancellationResult) -> Unit) {
        val state = currentState
        logger.i("PaymentStateDispatcher | cancelPayment called state: $state")
        when (state.state) {
            PaymentState.Cancelling -> onResult(CancellationResult.CancellingPayment)
            PaymentState.Successful,
            PaymentState.Canceled,
            PaymentState.ProcessingFailed,
            -> onResult(CancellationResult.PaymentAlreadyFinished)

            // Pending is the initial state before any backend status, so there is nothing to
            // cancel yet.
            PaymentState.Pending -> onResult(CancellationResult.PaymentNotYetCreated)
            PaymentState.New,
            PaymentState.InProgress,
            PaymentState.CommunicationFailed -> {
                val reqId = paymentRequestId
                // The state can have moved past Pending before the id is set, so the id is checked
                // separately.
                if (reqId == null) {
                    logger.i("PaymentStateDispatcher | cancelPayment called paymentRequestId still null.")
                    onResult(CancellationResult.PaymentNotYetCreated)
                } else {
                    cancelPaymentRequest(reqId, onResult)
                }
            }
        }
    }

    private fun cancelPaymentRequest(reqId: String, onResult: (CancellationResult) -> Unit) {
        // Reuses an in-flight request if there is one. A second call during the first one awaits
        // the same result instead of sending another cancel. Thrown errors are folded into
        // results: PaymentAlreadyFinished gives PaymentAlreadyFinished, IOException gives
        // NetworkError, and anything else gives UnexpectedServerCommunicationError.
        val cancelJob = currentCancelJob ?: scope.async {
            val result: CancellationResult =
                runSuspendCatching { posLinkApi.cancelPayment(reqId) }
                    .fold(
                        success = { CancellationResult.CancellingPayment },
                        failure = {
                            when (it) {
                                is PosLinkApi.PaymentAlreadyFinished ->
                                    CancellationResult.PaymentAlreadyFinished

                                is IOException -> CancellationResult.NetworkError

                                else ->
                                    CancellationResult.UnexpectedServerCommunicationError
                            }
                        },
                    )
            // Clears the slot on normal finish so that the next cancelPayment sends a new request.
            currentCancelJob = null
            result
        }.also { job ->
            currentCancelJob = job
            // Also clears the slot if the job ends by cancellation. The identity check keeps this
            // from wiping a newer job stored in the meantime.
            job.invokeOnCompletion { if (currentCancelJob === job) currentCancelJob = null }
        }
        // The result is delivered from a separate coroutine, so onResult runs after
        // cancelPaymentRequest has returned. If the scope is cancelled first, onResult is never
        // called.
        scope.launch {
            val result = cancelJob.await()
            logger.i("PaymentStateDispatcher | cancelPayment result: $result")
            onResult(result)
        }
    }

    /**
     * Each round waits INTERVAL, fetches the status with retries, and merges the result into
     * stateDispatcher. The loop stops on coroutine cancellation or once the merged state is final.
     * The first fetch happens 2 seconds after the job starts.
     */
    internal suspend fun pollForStatusUpdates(
        transactionRequestId: String,
        stateDispatcher: PaymentStateDispatcher,
    ) {
        while (currentCoroutineContext().isActive) {
            delay(INTERVAL)
            // A success replaces state, reason and metadata from the response. A failure keeps the
            // existing metadata and only changes state and reason.
            getCurrentState(transactionRequestId)
                .onSuccess { backendState ->
                    stateDispatcher.update {
                        updateToState(it, backendState)
                    }
                }
                .onFailure { error ->
                    stateDispatcher.update { currState ->
                        val newPaymentState =
                            if (error == RequestFailure.NetworkError)
                                // A network error keeps the current state and only sets the
                                // reason. For example, InProgress plus NetworkError stays
                                // InProgress with CommunicationFailedNetwork. AuthRequired instead
                                // gives CommunicationFailed with CommunicationFailedAuthRequired.
                                // The next successful poll overwrites both fields.
                                currState.state
                            else
                                PaymentState.CommunicationFailed
                        currState.copy(
                            state = newPaymentState,
                            reason =
                            when (error) {
                                RequestFailure.NetworkError ->
                                    PaymentStateReason.CommunicationFailedNetwork

                                RequestFailure.UnexpectedServerError ->
                                    PaymentStateReason.CommunicationFailedUnexpectedly

                                RequestFailure.AuthRequired ->
                                    PaymentStateReason.CommunicationFailedAuthRequired
                            },
                        )
                    }
                }

            // Continue only if state isn't final
            if (stateDispatcher.currentState.state.isFinal()) {
                // Returning ends the polling coroutine, so no further updates follow a final state
                // even while subscribers remain.
                return
            }
        }
    }

    /**
     * The predicate passed to exponentialBackOff accepts an Ok or any failure other than
     * NetworkError. Per the existing comment, only NetworkError results are retried, using RETRIES
     * (3) and INITIAL_DELAY (2 s). The block ignores its argument and performs the same fetch on
     * every attempt.
     */
    private suspend fun getCurrentState(transactionRequestId: String): Result<RetrievePaymentRequestResponseDto, RequestFailure> =
        exponentialBackOff(
            RETRIES,
            INITIAL_DELAY,
            {
                // only network layer failures are retried
                this is Ok<*> || (this as Err<*>).error != RequestFailure.NetworkError
            },
        ) { _ ->
            runSuspendCatching {
                // Any thrown exception becomes an Err, and mapError turns it into a RequestFailure
                // via toRequestFailure.
                posLinkApi.retrievePayment(transactionRequestId)
            }.mapError(Throwable::toRequestFailure)
        }

    /**
     * Keeps the other fields of details, such as eposTransactionId. State, reason and metadata are
     * replaced wholesale. A response without statusReason or metadata sets them to null, clearing
     * earlier values. Inside metadata, each absent optional part maps to null independently.
     */
    private fun updateToState(
        details: PaymentStateDetails,
        backendState: RetrievePaymentRequestResponseDto,
    ): PaymentStateDetails =
        details.copy(
            state = toPaymentState(backendState.status),
            reason = backendState.statusReason?.let(::toPaymentStateReason),
            metadata = backendState.metadata?.paymentMethodDetails?.let { pmd ->
                PaymentStateDetails.Metadata(
                    card = pmd.card?.let { toSdkCard(it) },
                    entryMode = pmd.entryMode?.let { toSdkEntryMode(it) },
                    verificationMethod = pmd.verificationMethod?.let { toSdkVerificationMethod(it) },
                    applicationId = pmd.applicationId,
                    mid = pmd.mid,
                    responseCode = pmd.responseCode,
                    authorisationCode = pmd.authorisationCode,
                )
            },
        )

    /**
     * The when is an exhaustive expression over an enum, so a new DTO constant fails to compile
     * until it is mapped here. The same holds for every mapper below.
     */
    private fun toPaymentStateReason(
        reasonDto: PaymentRequestStatusReasonDto,
    ): PaymentStateReason =
        when (reasonDto) {
            PaymentRequestStatusReasonDto.CANCELLED_BY_EPOS ->
                PaymentStateReason.CanceledByEpos
            PaymentRequestStatusReasonDto.CANCELLED_BY_USER ->
                PaymentStateReason.CanceledByUser
            PaymentRequestStatusReasonDto.EXPIRED ->
                PaymentStateReason.Expired
            PaymentRequestStatusReasonDto.DECLINED_ONLINE ->
                PaymentStateReason.ProcessingFailedDeclinedOnline
            PaymentRequestStatusReasonDto.DECLINED_OFFLINE ->
                PaymentStateReason.ProcessingFailedDeclinedOffline
            PaymentRequestStatusReasonDto.TIMEOUT ->
                PaymentStateReason.ProcessingFailedTimeout
            PaymentRequestStatusReasonDto.CONNECTION_ERROR ->
                PaymentStateReason.ProcessingFailedConnectionError
            PaymentRequestStatusReasonDto.COMM_TIMEOUT ->
                PaymentStateReason.ProcessingFailedCommTimeout
            PaymentRequestStatusReasonDto.CARD_PROCESSING_ERROR ->
                PaymentStateReason.ProcessingFailedCardProcessingError
            PaymentRequestStatusReasonDto.UNKNOWN ->
                PaymentStateReason.Unknown
        }

    /**
     * Maps the backend status one to one. Pending and CommunicationFailed never come from here;
     * they are set only locally.
     */
    private fun toPaymentState(
        statusDto: PaymentRequestStatusDto,
    ): PaymentState =
        when (statusDto) {
            PaymentRequestStatusDto.NEW ->
                PaymentState.New
            PaymentRequestStatusDto.IN_PROGRESS ->
                PaymentState.InProgress
            PaymentRequestStatusDto.SUCCESSFUL ->
                PaymentState.Successful
            PaymentRequestStatusDto.CANCELLING ->
                PaymentState.Cancelling
            PaymentRequestStatusDto.CANCELLED ->
                PaymentState.Canceled
            PaymentRequestStatusDto.FAILED ->
                PaymentState.ProcessingFailed
        }

    private fun toSdkVerificationMethod(methodDto: VerificationMethodDto): PaymentStateDetails.Metadata.VerificationMethod =
        when (methodDto) {
            VerificationMethodDto.NONE -> PaymentStateDetails.Metadata.VerificationMethod.None
            VerificationMethodDto.ELECTRONIC_SIGNATURE -> PaymentStateDetails.Metadata.VerificationMethod.ElectronicSignature
            VerificationMethodDto.ON_DEVICE -> PaymentStateDetails.Metadata.VerificationMethod.OnDevice
            VerificationMethodDto.MANUAL -> PaymentStateDetails.Metadata.VerificationMethod.Manual
            VerificationMethodDto.SIGNATURE -> PaymentStateDetails.Metadata.VerificationMethod.Signature
            VerificationMethodDto.OFFLINE_PIN -> PaymentStateDetails.Metadata.VerificationMethod.OfflinePin
            VerificationMethodDto.ONLINE_PIN -> PaymentStateDetails.Metadata.VerificationMethod.OnlinePin
            VerificationMethodDto.OFFLINE_PIN_PLUS_SIGNATURE -> PaymentStateDetails.Metadata.VerificationMethod.OfflinePinPlusSignature
            VerificationMethodDto.SECURED_ELECTRONIC_COMMERCE -> PaymentStateDetails.Metadata.VerificationMethod.SecuredElectronicCommerce
        }

    private fun toSdkEntryMode(entryModeDto: EntryModeDto): PaymentStateDetails.Metadata.EntryMode =
        when (entryModeDto) {
            EntryModeDto.ECOM -> PaymentStateDetails.Metadata.EntryMode.ECom
            EntryModeDto.EMV_PIN -> PaymentStateDetails.Metadata.EntryMode.EmvPin
            EntryModeDto.CONTACT_ICC -> PaymentStateDetails.Metadata.EntryMode.ContactIcc
            EntryModeDto.EMV_CONTACTLESS -> PaymentStateDetails.Metadata.EntryMode.EmvContactless
            EntryModeDto.KEYED -> PaymentStateDetails.Metadata.EntryMode.Keyed
            EntryModeDto.MAGSTRIPE_SWIPED -> PaymentStateDetails.Metadata.EntryMode.MagstripeSwiped
            EntryModeDto.ON_FILE -> PaymentStateDetails.Metadata.EntryMode.OnFile
            EntryModeDto.MAGSTRIPE_FALLBACK -> PaymentStateDetails.Metadata.EntryMode.MagstripeFallback
        }

    /**
     * Brand is always mapped, while a missing card type stays null.
     */
    private fun toSdkCard(card: CardDto): PaymentStateDetails.Metadata.Card =
        PaymentStateDetails.Metadata.Card(
            last4 = card.last4,
            issuingCountry = card.issuingCountry,
            brand = toSdkCardBrand(card.brand),
            type = card.type?.let { toSdkCardType(it) },
        )

    private fun toSdkCardBrand(brandDto: CardBrandDto): PaymentStateDetails.Metadata.CardBrand =
        when (brandDto) {
            CardBrandDto.VISA -> PaymentStateDetails.Metadata.CardBrand.Visa
            CardBrandDto.MASTERCARD -> PaymentStateDetails.Metadata.CardBrand.Mastercard
            CardBrandDto.UNION_PAY -> PaymentStateDetails.Metadata.CardBrand.UnionPay
            CardBrandDto.JCB -> PaymentStateDetails.Metadata.CardBrand.Jcb
            CardBrandDto.DINERS -> PaymentStateDetails.Metadata.CardBrand.Diners
            CardBrandDto.AMEX -> PaymentStateDetails.Metadata.CardBrand.Amex
            CardBrandDto.OTHER -> PaymentStateDetails.Metadata.CardBrand.Other
        }

    private fun toSdkCardType(typeDto: CardTypeDto): PaymentStateDetails.Metadata.CardType =
        when (typeDto) {
            CardTypeDto.DEBIT -> PaymentStateDetails.Metadata.CardType.Debit
            CardTypeDto.CREDIT -> PaymentStateDetails.Metadata.CardType.Credit
            CardTypeDto.PREPAID -> PaymentStateDetails.Metadata.CardType.Prepaid
            CardTypeDto.CHARGE -> PaymentStateDetails.Metadata.CardType.Charge
            CardTypeDto.UNKNOWN -> PaymentStateDetails.Metadata.CardType.Unknown
        }

    /**
     * INTERVAL is the pause before each poll. RETRIES and INITIAL_DELAY are passed to
     * exponentialBackOff for network failures only.
     */
    companion object {
        private val INTERVAL: Duration = 2.seconds
        private const val RETRIES = 3L
        private val INITIAL_DELAY: Duration = 2.seconds
    }
}
