/*
 * Sends card payments and refunds through the PosLink network API and reports their outcome
 * through subscription objects that are returned at once and filled in later. makePayment builds a
 * PaymentStateDispatcher, then launches createTransactionRequest. That coroutine checks the linked
 * store and terminal and may register a basket for the purchase. It then submits the payment with
 * retries and pushes the final state into the dispatcher. refundPayment follows the same pattern:
 * it returns a subscription backed by a CompletableDeferred and completes it once the refund call
 * has been mapped to a result.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import androidx.compose.runtime.internal.StabilityInferred
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.mapBoth
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseId
import com.belrono.feature.basketdata.PurchasePaymentMethod
import com.belrono.feature.basketdata.toAllocatedLineItem
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.GatewayRefundId
import com.belrono.unifiedepossdk.models.IntegrationType
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.dto.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RefundPaymentResponseDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RequestedAmountDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.sdkMinorUnitsToPosLinkMakePaymentMinorUnits
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.models.Store
import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the common transactions API for the PosLink integration. Shared state lives in the
 * injected store and scope; the class itself holds no mutable fields.
 */
@StabilityInferred(parameters = 0)
class TeyaPosLinkTransactionsApiImpl(
    private val posLinkApi: PosLinkApi,
    private val eposInstanceId: String?,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val basketDataApi: BasketDataApi,
    private val analytics: PosLinkSDKAnalytics,
) : TeyaCommonTransactionsApi {
    /**
     * Fixed tag that identifies this implementation among other TeyaCommonTransactionsApi
     * integrations.
     */
    override val type: IntegrationType = IntegrationType.PosLink

    /**
     * Does no network work on the caller's thread. The returned subscription starts in whatever
     * state PaymentStateDispatcher sets, and createTransactionRequest moves it to New or
     * CommunicationFailed later.
     */
    override fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData?
    ): PaymentStateSubscription {
        logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, amount = $amount, currency = $currency, tip = $tip")

        // The analytics start event is recorded before any validation, so it is sent even when the
        // store or terminal turns out to be missing.
        analytics.paymentStarted(transactionId)

        // The dispatcher gets its own supervisor child of the shared scope, while the request
        // itself is launched directly on the shared scope below.
        val worker = supervisorChildScope(scope, scope.coroutineContext)

        val subscription = PaymentStateDispatcher(
            posLinkApi = posLinkApi,
            transactionId = transactionId,
            amount = amount,
            tip = tip,
            currency = currency,
            scope = worker,
            dispatchers = dispatchers,
            analytics = analytics,
        )

        // Amount and tip are converted to PosLink minor units once, up front. A null tip becomes
        // 0, so the request always carries a tip value.
        val posLinkAmount = amount.sdkMinorUnitsToPosLinkMakePaymentMinorUnits(currency)
        val posLinkTip = tip?.sdkMinorUnitsToPosLinkMakePaymentMinorUnits(currency) ?: 0

        // The request runs asynchronously, so the subscription is returned before any result is
        // known.
        scope.launch {
            createTransactionRequest(purchaseData, amount, transactionId, currency, subscription, posLinkAmount, posLinkTip)
        }

        return subscription
    }

    /**
     * Runs the whole payment pipeline for one makePayment call. It reads the linked store and
     * terminal, optionally creates a basket, and submits the payment. It reports exactly one final
     * update (New or CommunicationFailed) through the subscription.
     */
    private suspend fun createTransactionRequest(
        purchaseData: PurchaseData?,
        amount: Int,
        transactionId: String,
        currency: String,
        subscription: PaymentStateDispatcher,
        posLinkAmount: Int,
        posLinkTip: Int
    ) {
        // Reads the current snapshot of the linking details. A later change in the store does not
        // affect a payment already in progress.
        val linkedStore = linkingDetailsStore.linkedStore.value
        val linkedTerminal = linkingDetailsStore.linkedTerminal.value

        // Without both a store id and a terminal id the request cannot be addressed, so the
        // payment fails immediately and no network call is made.
        if (linkedTerminal == null || linkedStore == null) {
            logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, store or terminal cannot be null.")
            subscription.update {
                it.copy(
                    state = PaymentState.CommunicationFailed,
                    reason = PaymentStateReason.CommunicationFailedUnexpectedly,
                    message = "Store or terminal details not found"
                )
            }
            return
        }

        // A failed basket lookup does not stop the payment; it only goes out without a basket reference.
        val purchaseBasket = if (purchaseData != null) {
            // Receives the original SDK amount, not the converted PosLink amount, because the
            // basket API is called with SDK units.
            getBasketTransactionIdRetrying(purchaseData, amount, transactionId, currency, linkedStore)
                .getOrElse { error: RequestFailure ->
                    logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to get basketTransactionId with error = $error")
                    null
                }
        } else {
            null
        }

        // The key is generated once, outside the retry loop, so every retry of the same payment
        // sends the same idempotency key.
        val idempotencyKey = PosLinkIdempotencyKey.generate()

        val makePaymentResult = makePaymentRetrying(
            transactionId,
            posLinkAmount,
            currency,
            posLinkTip,
            idempotencyKey,
            linkedStore,
            linkedTerminal,
            purchaseBasket?.value
        )

        // On failure, onErr maps the error into the subscription and the early return stops
        // processing; onOk only runs when the result is Ok.
        makePaymentResult
            .onErr { error: RequestFailure ->
                logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed with error = $error")
                updateForError(subscription, error)
                return
            }
            .onOk { response: CreatePaymentResponseDto ->
                logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, success.")
                // The payment request id is stored before the state change to New, so observers
                // reacting to New can already see the id.
                subscription.setPaymentRequestId(response.paymentRequestId)
                subscription.update { it.copy(state = PaymentState.New) }
            }
    }

    /**
     * Wraps makePosLinkPaymentRequest in exponentialBackOff with 3 retries and a 2 second delay.
     * The condition separates network errors from every other outcome. An Ok result gives
     * getError() null, so it falls on the same side as non-network failures.
     */
    private suspend fun makePaymentRetrying(
        transactionId: String,
        posLinkAmount: Int,
        currency: String,
        posLinkTip: Int,
        idempotencyKey: PosLinkIdempotencyKey,
        linkedStore: Store,
        linkedTerminal: Terminal,
        basketTransactionId: String?
    ): Result<CreatePaymentResponseDto, RequestFailure> {
        return exponentialBackOff(
            retries = 3,
            delay = 2.seconds,
            condition = { it.getError() != RequestFailure.NetworkError }
        ) {
            // Every attempt builds the request again from the same arguments, including the shared
            // idempotency key.
            makePosLinkPaymentRequest(
                transactionId,
                posLinkAmount,
                currency,
                posLinkTip,
                idempotencyKey,
                linkedStore,
                linkedTerminal,
                basketTransactionId
            )
        }
    }

    /**
     * Creates a purchase and then a purchase transaction for the basket. coroutineBinding stops at
     * the first Err from bind, so if createPurchaseRetrying fails, makePurchaseTransaction is
     * never called and that error is returned.
     */
    private suspend fun getBasketTransactionIdRetrying(
        purchaseData: PurchaseData,
        amount: Int,
        transactionId: String,
        currency: String,
        linkedStore: Store
    ): Result<BasketTransactionId, RequestFailure> {
        return coroutineBinding {
            // Has its own retry loop; a failure here is returned as an Err only after that loop
            // has finished.
            val purchaseId = createPurchaseRetrying(purchaseData, amount, transactionId, currency, linkedStore)
                .bind()
            val basketTransactionId = makePurchaseTransaction(
                purchaseId.value,
                amount,
                currency,
                purchaseData,
                transactionId
            ).bind()

            // The last expression of coroutineBinding becomes the Ok value of the whole result.
            basketTransactionId
        }
    }

    /**
     * Registers the purchase with the basket API, using the same backoff settings as the payment
     * call.
     */
    private suspend fun createPurchaseRetrying(
        purchaseData: PurchaseData,
        amount: Int,
        transactionId: String,
        currency: String,
        store: Store
    ): Result<PurchaseId, RequestFailure> {
        // Each attempt is wrapped by runSuspendCatching, so thrown exceptions become Err values
        // that the backoff condition can inspect.
        return exponentialBackOff(
            retries = 3,
            delay = 2.seconds,
            condition = { it.getError() != RequestFailure.NetworkError },
        ) {
            // runSuspendCatching turns exceptions into Err values but rethrows coroutine
            // cancellation, so cancelling the scope still stops the retries.
            runSuspendCatching {
                // The transaction id is used as the idempotency key, so repeated attempts for the
                // same transaction reuse one key.
                basketDataApi.createPurchase(
                    storeId = store.id,
                    purchaseData = purchaseData,
                    amount = amount,
                    idempotencyKey = transactionId,
                    currency = currency,
                    eposInstanceId = eposInstanceId
                )
            }
                .mapError {
                    // Logs every failed attempt, not just the final one, before converting the
                    // throwable to a RequestFailure.
                    logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to create basket with error = ${it.message}")
                    it.toRequestFailure()
                }
        }
    }

    /**
     * Records the basket transaction for an existing purchase and returns its BasketTransactionId.
     * The payment method is always sent as CARD.
     */
    private suspend fun makePurchaseTransaction(
        purchaseId: String,
        amount: Int,
        currency: String,
        purchaseData: PurchaseData,
        transactionId: String,
    ): Result<BasketTransactionId, RequestFailure> {
        return exponentialBackOff(
            retries = 3,
            delay = 2.seconds,
            condition = { it.getError() != RequestFailure.NetworkError },
        ) {
            // Line items are converted inside the attempt, so a conversion exception is caught and
            // retried like a network failure.
            runSuspendCatching {
                // Maps each purchase line item to its allocated form. An empty list gives an empty
                // allocation list.
                val allocatedItems = purchaseData.lineItems.map { it.toAllocatedLineItem() }
                basketDataApi.purchaseTransaction(
                    purchaseId = purchaseId,
                    amount = amount,
                    currency = currency,
                    lineItems = allocatedItems,
                    paymentMethod = PurchasePaymentMethod.CARD,
                )
            }
                .mapError {
                    // Logged per attempt, the same way as in createPurchaseRetrying.
                    logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to purchase basket with error = ${it.message}")
                    it.toRequestFailure()
                }
        }
    }

    /**
     * Turns a RequestFailure into a CommunicationFailed state. The when is exhaustive over the
     * three failure kinds, so adding a new RequestFailure subtype forces this mapping to be
     * extended.
     */
    private fun updateForError(
        subscription: PaymentStateDispatcher,
        error: RequestFailure
    ) {
        subscription.update {
            it.copy(
                state = PaymentState.CommunicationFailed,
                reason = when (error) {
                    is RequestFailure.NetworkError -> PaymentStateReason.CommunicationFailedNetwork
                    is RequestFailure.UnexpectedServerError -> PaymentStateReason.CommunicationFailedUnexpectedly
                    is RequestFailure.AuthRequired -> PaymentStateReason.CommunicationFailedAuthRequired
                },
                message = (error as? RequestFailure.UnexpectedServerError)?.message
            )
        }
    }

    /**
     * Reports the refund through a subscription that waits on a deferred result, which the
     * launched coroutine completes exactly once.
     */
    override fun refundPayment(
        paymentId: GatewayPaymentId,
        amount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>?
    ): RefundResultSubscription {
        analytics.refundRequested(paymentId.id)
        // Created before the coroutine starts, so the subscription can be handed out while the
        // refund is still pending.
        val refundResult = CompletableDeferred<RefundResultSubscription.ResultDetails>()
        val subscription = RefundResultSubscriptionImpl(
            integration = this,
            paymentId = paymentId,
            refundResultDeferred = refundResult
        )

        scope.launch {
            // Any failure is already folded into a Result by makeRefundInternal, so toRefundResult
            // always produces ResultDetails and the deferred is always completed unless the
            // coroutine is cancelled.
            val refundResultDetails = makeRefundInternal(paymentId, amount, null).toRefundResult()
            refundResult.complete(refundResultDetails)
        }

        return subscription
    }

    /**
     * Performs a single payment attempt without retries. context is filled from eposInstanceId,
     * which may be null, and the request type is fixed to SALE.
     */
    private suspend fun makePosLinkPaymentRequest(
        transactionId: String,
        posLinkAmount: Int,
        currency: String,
        tip: Int?,
        idempotencyKey: PosLinkIdempotencyKey,
        linkedStore: Store,
        linkedTerminal: Terminal,
        basketTransactionId: String?
    ): Result<CreatePaymentResponseDto, RequestFailure> {
        return runSuspendCatching {
            val request = CreatePaymentRequestDto(
                context = eposInstanceId,
                totalAmount = RequestedAmountDto(
                    currency = currency,
                    total = posLinkAmount,
                    tip = tip ?: 0,
                ),
                transactionId = transactionId,
                requestedForStoreId = linkedStore.id,
                requestedByTerminalId = linkedTerminal.id,
                requestedByType = "SALE",
                basketTransactionId = basketTransactionId
            )
            posLinkApi.makePayment(
                request = request,
                idempotencyKey = idempotencyKey
            )
        }.mapError {
            // Converts any thrown exception into one of the RequestFailure kinds that the retry
            // condition and updateForError handle.
            it.toRequestFailure()
        }
    }

    /**
     * Performs a single refund attempt without retries. The amount is passed through exactly as
     * the caller gave it.
     */
    private suspend fun makeRefundInternal(
        paymentId: GatewayPaymentId,
        amount: Int,
        basketTransactionId: String?
    ): Result<RefundPaymentResponseDto, RequestFailure> {
        return runSuspendCatching {
            RefundPaymentRequestDto(
                paymentRequestId = paymentId.id,
                amount = amount,
                basketTransactionId = basketTransactionId
            )
                .let { posLinkApi.refundPayment(it) }
        }.mapError {
            it.toRequestFailure()
        }
    }

    /**
     * Ok responses keep the gateway refund id and map status to a result. Errs give a null
     * refundId. For example, an Ok response with status FAILURE and reason INSUFFICIENT_FUNDS
     * yields its id plus AmountExceedsAllowed.
     */
    private fun Result<RefundPaymentResponseDto, RequestFailure>.toRefundResult(): RefundResultSubscription.ResultDetails {
        return mapBoth(
            {
                RefundResultSubscription.ResultDetails(
                    refundId = GatewayRefundId(it.id),
                    result = when (it.status) {
                        RefundPaymentResponseDto.Status.SUCCESSFUL -> RefundResultSubscription.Result.Success
                        RefundPaymentResponseDto.Status.FAILURE -> it.statusReason.toRefundResult()
                    }
                )
            },
            {
                // AuthRequired and UnexpectedServerError both become Failed; only NetworkError
                // stays distinguishable to the caller.
                RefundResultSubscription.ResultDetails(
                    refundId = null,
                    result = when (it) {
                        is RequestFailure.NetworkError -> RefundResultSubscription.Result.NetworkError
                        is RequestFailure.UnexpectedServerError -> RefundResultSubscription.Result.Failed
                        is RequestFailure.AuthRequired -> RefundResultSubscription.Result.Failed
                    },
                    message = (it as? RequestFailure.UnexpectedServerError)?.message
                )
            }
        )
    }

    /**
     * Maps failure reasons to a few coarse result kinds. A missing reason (null) is treated like
     * OTHER and becomes Failed.
     */
    private fun RefundPaymentResponseDto.StatusReason?.toRefundResult(): RefundResultSubscription.Result {
        return when (this) {
            // An invalid amount is reported with the same result as an unknown payment id.
            RefundPaymentResponseDto.StatusReason.AMOUNT_INVALID -> RefundResultSubscription.Result.InvalidAmountOrPaymentId
            // Both limit-related reasons are reported as AmountExceedsAllowed.
            RefundPaymentResponseDto.StatusReason.LIMITS_EXCEEDED,
            RefundPaymentResponseDto.StatusReason.INSUFFICIENT_FUNDS -> RefundResultSubscription.Result.AmountExceedsAllowed

            // Card-level and issuer-level rejections are grouped together as Declined.
            RefundPaymentResponseDto.StatusReason.CARD_DECLINED,
            RefundPaymentResponseDto.StatusReason.TRANSACTION_DECLINED,
            RefundPaymentResponseDto.StatusReason.FLAGGED_CARD -> RefundResultSubscription.Result.Declined

            // Every remaining reason, including a retryable one and timeouts, becomes the generic
            // Failed result.
            null,
            RefundPaymentResponseDto.StatusReason.ACCOUNT_DISABLED,
            RefundPaymentResponseDto.StatusReason.FORMAT_ERROR,
            RefundPaymentResponseDto.StatusReason.ISSUER_UNSUPPORTED,
            RefundPaymentResponseDto.StatusReason.MERCHANT_CONFIGURATION,
            RefundPaymentResponseDto.StatusReason.PIN_ERROR,
            RefundPaymentResponseDto.StatusReason.PIN_INVALID,
            RefundPaymentResponseDto.StatusReason.PIN_TRIES_EXCEEDED,
            RefundPaymentResponseDto.StatusReason.PROCESSOR_UNAVAILABLE,
            RefundPaymentResponseDto.StatusReason.RETRY,
            RefundPaymentResponseDto.StatusReason.SECURITY_VIOLATION,
            RefundPaymentResponseDto.StatusReason.TIMEOUT,
            RefundPaymentResponseDto.StatusReason.TRANSACTION_NOT_ALLOWED,
            RefundPaymentResponseDto.StatusReason.UNEXPECTED_PROCESSOR_RESPONSE,
            RefundPaymentResponseDto.StatusReason.OTHER -> RefundResultSubscription.Result.Failed
        }
    }
}
