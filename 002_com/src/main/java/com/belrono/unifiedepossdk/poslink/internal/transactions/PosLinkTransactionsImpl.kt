/*
 * Payments and unreferenced refunds go through initiateTransaction, which returns a
 * PosLinkPaymentHandle at once and launches createTransactionRequest on the injected scope, so the
 * caller follows progress only through the handle's state. That background step checks the tip,
 * resolves the store and terminal, optionally registers basket data through BasketDataApi, and
 * then sends the create-payment request with retries. It ends with the handle in New or
 * CommunicationFailed. Basket failures are logged and swallowed, so a payment still goes out
 * without a basket transaction id. Refunds of a known gateway payment take a separate suspend path
 * that returns its result directly instead of through a handle.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseId
import com.belrono.feature.basketdata.PurchasePaymentMethod
import com.belrono.feature.basketdata.PurchaseTransactionId
import com.belrono.feature.basketdata.toAllocatedLineItem
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.RefundResultDetails
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.PosLinkTransactions
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import com.belrono.unifiedepossdk.poslink.internal.network.RefundApiResult
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRegistry
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentMethod
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentType
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts PosLink payments and refunds, attaching basket data when it is provided.
 */
@Suppress("TooGenericExceptionCaught", "LongParameterList")
internal class PosLinkTransactionsImpl(
    internal val posLinkApi: PosLinkApi,
    internal val eposInstanceId: String?,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    internal val tabIdRegistry: TabIdRegistry,
    private val scope: CoroutineScope,
    private val basketDataApi: BasketDataApi,
    private val analytics: PosLinkSDKCoreAnalytics,
) : PosLinkTransactions {
    /**
     * A plain payment with no tab context, sent down the same path as the tab-aware overload
     * below.
     */
    override fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData?,
    ): PaymentHandle = initiateTransaction(transactionId, amount, currency, tip, purchaseData, null, TransactionType.Payment)

    /**
     * A non-null tabContext can supply the terminal id and adds the registered tab id, tab payment
     * type and tab method to the request.
     */
    override fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData?,
        tabContext: TabPaymentContext?,
    ): PaymentHandle = initiateTransaction(transactionId, amount, currency, tip, purchaseData, tabContext, TransactionType.Payment)

    /**
     * A refund with no prior gateway payment reuses the payment flow with TransactionType.Refund,
     * so it never sends a tip, basket data or tab context, and the request type becomes "REFUND".
     */
    override fun makeUnreferencedRefund(
        transactionId: String,
        amount: Int,
        currency: String,
    ): PaymentHandle = initiateTransaction(transactionId, amount, currency, null, null, null, TransactionType.Refund)

    /**
     * Only synchronous setup happens here, and it returns before any network call is made.
     * Failures found later are reported through the returned handle's state, not to this caller.
     */
    private fun initiateTransaction(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData?,
        tabContext: TabPaymentContext?,
        transactionType: TransactionType,
    ): PaymentHandle {
        logger.i(
            "PosLinkEposIntegration | initiateTransaction " +
                "transactionId = $transactionId, amount = $amount, currency = $currency, tip = $tip, " +
                "tabContext = $tabContext, transactionType = $transactionType",
        )
        // The start is recorded before any validation, so a payment that later fails the tip or
        // store checks still counts as started.
        analytics.paymentStarted(transactionId, transactionType)
        // The handle receives a child scope built from the injected scope's context rather than
        // the injected scope itself.
        val handle: PosLinkPaymentHandle =
            PosLinkPaymentHandle(
                posLinkApi = posLinkApi,
                transactionId = transactionId,
                amount = amount,
                tip = tip,
                currency = currency,
                transactionType = transactionType,
                scope = scope.supervisorChildScope(scope.coroutineContext),
                analytics = analytics,
            )

        // The amount and tip are converted to PosLink units up front. The converted values are
        // what get validated and sent, while the raw SDK amount and tip are kept for the basket
        // total. A null tip becomes 0, so the request always carries a tip.
        val posLinkAmount = sdkMinorUnitsToPosLinkMakePaymentMinorUnits(amount, currency)
        val posLinkTip = tip?.let { sdkMinorUnitsToPosLinkMakePaymentMinorUnits(it, currency) } ?: 0

        // The request runs on the injected scope, not on the handle's child scope.
        scope.launch {
            createTransactionRequest(
                handle,
                purchaseData,
                amount,
                tip,
                transactionId,
                currency,
                posLinkAmount,
                posLinkTip,
                tabContext,
                transactionType,
            )
        }

        return handle
    }

    /**
     * The steps run strictly in order: tip check, store and terminal lookup, optional basket
     * registration, then the payment request. Each early return leaves the handle in
     * CommunicationFailed. The idempotency key is created once per transaction, before the
     * retrying call, so every retry of that request reuses it.
     */
    @Suppress("ReturnCount")
    private suspend fun createTransactionRequest(
        handle: PosLinkPaymentHandle,
        purchaseData: PurchaseData?,
        totalAmount: Int,
        tip: Int?,
        transactionId: String,
        currency: String,
        posLinkAmount: Int,
        posLinkTip: Int,
        tabContext: TabPaymentContext?,
        transactionType: TransactionType,
    ) {
        // The check uses PosLink units. Because posLinkTip is never null here, only the
        // tip-versus-amount rule applies.
        if (!validateTip(handle, posLinkAmount, posLinkTip, transactionId)) return

        // Null means the handle has already been marked failed, so the coroutine just stops.
        val (storeId, terminalId) = resolveStoreIdAndTerminalId(handle, tabContext, transactionId) ?: return

        // The basket gets the amount without the tip, in SDK units. For example, amount 1200 with
        // tip 200 gives a basket total of 1000, and with no tip the basket gets the full amount.
        val basketTransactionId =
            if (purchaseData != null) {
                getBasketTransactionIdRetrying(purchaseData, totalAmount - (tip ?: 0), transactionId, currency, storeId)
                    .getOrElse { error ->
                        logger.i(
                            "PosLinkEposIntegration | makePayment transactionId = $transactionId, " +
                                "failed to get basketTransactionId with error = $error",
                        )
                        // A basket failure does not stop the payment; the request is then sent
                        // with basketTransactionId null.
                        null
                    }?.value
            } else {
                null
            }

        val idempotencyKey: PosLinkIdempotencyKey = PosLinkIdempotencyKey.generate()

        val result =
            makePaymentRetrying(
                transactionId = transactionId,
                posLinkAmount = posLinkAmount,
                currency = currency,
                posLinkTip = posLinkTip,
                idempotencyKey = idempotencyKey,
                storeId = storeId,
                terminalId = terminalId,
                basketTransactionId = basketTransactionId,
                tabContext = tabContext,
                transactionType = transactionType,
            )

        // On error, updateForError sets the handle's state and reason and nothing else runs, so
        // the get() below only ever sees a success.
        result.getError()?.let { error: RequestFailure ->
            logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed with error = $error")
            updateForError(handle, error)
            return
        }

        result.get()?.let { makeResult: CreatePaymentResponseDto ->
            logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, success.")
            // The request id is stored before the state moves to New.
            handle.paymentRequestId = makeResult.paymentRequestId
            handle.update { it.copy(state = PaymentState.New) }
        }
    }

    /**
     * Returns false after marking the handle failed, so the caller only has to return. A tip equal
     * to the amount is rejected too: amount 500 with tip 500 fails, while tip 499 passes. A null
     * tip always passes.
     */
    private fun validateTip(
        handle: PosLinkPaymentHandle,
        totalAmount: Int,
        tip: Int?,
        transactionId: String,
    ): Boolean =
        if (tip != null && tip >= totalAmount) {
            logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, tip cannot be greater than or equal to amount.")
            handle.update {
                it.copy(
                    state = PaymentState.CommunicationFailed,
                    reason = PaymentStateReason.CommunicationFailedUnexpectedly,
                    message = "Tip cannot be greater than or equal to amount",
                )
            }
            false
        } else {
            true
        }

    /**
     * Returns the (storeId, terminalId) pair, or null after marking the handle failed with a
     * store-or-terminal message.
     */
    private fun resolveStoreIdAndTerminalId(
        handle: PosLinkPaymentHandle,
        tabContext: TabPaymentContext?,
        transactionId: String,
    ): Pair<String, String>? {
        val store = linkingDetailsStore.linkedStore.value
        // A terminal id from the tab context takes precedence over the linked terminal, while the
        // store always comes from the linking details store. Both are read once, at this moment,
        // so linking changes made afterwards do not reach a payment already in progress.
        val terminalId = tabContext?.terminalId ?: linkingDetailsStore.linkedTerminal.value?.id

        if (store == null || terminalId == null) {
            logger.i(
                "PosLinkEposIntegration | makePayment transactionId = $transactionId, store or terminal cannot be null.",
            )
            handle.update {
                it.copy(
                    state = PaymentState.CommunicationFailed,
                    reason = PaymentStateReason.CommunicationFailedUnexpectedly,
                    message = "Store or terminal details not found",
                )
            }
            return null
        }

        return Pair(store.id, terminalId)
    }

    /**
     * Wraps a single create-payment call in exponentialBackOff with at most 3 retries and a 2
     * second initial back-off. Every attempt is built from identical arguments, including the same
     * idempotency key, so repeated attempts describe the same payment.
     */
    @Suppress("LongParameterList")
    private suspend fun makePaymentRetrying(
        transactionId: String,
        posLinkAmount: Int,
        currency: String,
        posLinkTip: Int,
        idempotencyKey: PosLinkIdempotencyKey,
        storeId: String,
        terminalId: String,
        basketTransactionId: String?,
        tabContext: TabPaymentContext?,
        transactionType: TransactionType,
    ): Result<CreatePaymentResponseDto, RequestFailure> =
        exponentialBackOff(
            maxRetries = 3,
            initialBackOff = 2.seconds,
            shouldRetry = { getError() != RequestFailure.NetworkError },
        ) {
            makePosLinkPaymentRequest(
                transactionId,
                posLinkAmount,
                currency,
                posLinkTip,
                idempotencyKey,
                storeId,
                terminalId,
                basketTransactionId,
                tabContext,
                transactionType,
            )
        }

    // Creates the purchase first, then registers the purchase transaction for it.
    private suspend fun getBasketTransactionIdRetrying(
        purchaseData: PurchaseData,
        totalAmount: Int,
        transactionId: String,
        currency: String,
        storeId: String,
    ): Result<BasketTransactionId, RequestFailure> =
        coroutineBinding {
            // bind() ends the block at the first failure, so the purchase transaction is only
            // attempted once the purchase has been created. Each of the two calls retries on its
            // own.
            val purchaseId = createPurchaseRetrying(purchaseData, totalAmount, transactionId, currency, storeId).bind()
            makePurchaseTransaction(purchaseId, totalAmount, currency, purchaseData, transactionId).bind()
        }

    /**
     * Any exception from createPurchase is caught, logged with its message and turned into a
     * RequestFailure by toRequestFailure, so the back-off always sees a Result rather than a
     * thrown error. eposInstanceId is passed through as given and may be null.
     */
    private suspend fun createPurchaseRetrying(
        purchaseData: PurchaseData,
        totalAmount: Int,
        transactionId: String,
        currency: String,
        storeId: String,
    ): Result<PurchaseId, RequestFailure> =
        exponentialBackOff(
            maxRetries = 3,
            initialBackOff = 2.seconds,
            shouldRetry = { getError() != RequestFailure.NetworkError },
        ) {
            runSuspendCatching {
                basketDataApi.createPurchase(
                    storeId = storeId,
                    purchase = purchaseData,
                    totalAmount = totalAmount,
                    currency = currency,
                    transactionId = transactionId,
                    eposInstanceId = eposInstanceId,
                )
            }.mapError { error ->
                logger.i(
                    "PosLinkEposIntegration | makePayment transactionId = $transactionId, " +
                        "failed to create basket with error = ${error.message}",
                )

                error.toRequestFailure()
            }
        }

    /**
     * Registers the transaction for the created purchase, passing the purchase id as the
     * transactionId argument. The payment method is always CARD, whatever the tab context says.
     */
    private suspend fun makePurchaseTransaction(
        purchaseId: PurchaseId,
        totalAmount: Int,
        currency: String,
        purchaseData: PurchaseData,
        transactionId: String,
    ): Result<BasketTransactionId, RequestFailure> =
        exponentialBackOff(
            maxRetries = 3,
            initialBackOff = 2.seconds,
            shouldRetry = { getError() != RequestFailure.NetworkError },
        ) {
            runSuspendCatching {
                // Each line item is converted with toAllocatedLineItem, so an empty list is passed
                // on as empty.
                basketDataApi.purchaseTransaction(
                    transactionId = purchaseId,
                    totalAmount = totalAmount,
                    currency = currency,
                    lineItems = purchaseData.lineItems.map { it.toAllocatedLineItem() },
                    paymentMethod = PurchasePaymentMethod.CARD,
                )
            }.mapError { error ->
                logger.i(
                    "PosLinkEposIntegration | makePayment transactionId = $transactionId, " +
                        "failed to purchase basket with error = ${error.message}",
                )
                error.toRequestFailure()
            }
        }

    /**
     * Maps each RequestFailure kind to a CommunicationFailed reason. The when is exhaustive, so a
     * new failure kind will not compile until it is mapped here.
     */
    private fun updateForError(
        handle: PosLinkPaymentHandle,
        error: RequestFailure,
    ) {
        handle.update {
            val reason =
                when (error) {
                    is RequestFailure.NetworkError -> PaymentStateReason.CommunicationFailedNetwork
                    is RequestFailure.UnexpectedServerError -> PaymentStateReason.CommunicationFailedUnexpectedly
                    is RequestFailure.AuthRequired -> PaymentStateReason.CommunicationFailedAuthRequired
                }

            // Only UnexpectedServerError carries a message to the handle; network and auth
            // failures leave the message null.
            it.copy(state = PaymentState.CommunicationFailed, reason = reason, message = (error as? RequestFailure.UnexpectedServerError)?.message)
        }
    }

    /**
     * Unlike payments, this suspends until the refund call finishes and returns the outcome
     * directly. The amount is sent as given, without the minor-unit conversion that payments
     * apply.
     */
    override suspend fun refundPayment(
        paymentId: GatewayPaymentId,
        amount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>?,
    ): RefundResultDetails {
        analytics.refundRequested(paymentId.id)

        // A basket refund is attempted only when allocated line items are given, and it uses the
        // gateway payment id as the purchase transaction id. A failure is logged and the refund
        // proceeds with no basket transaction id.
        val basketTransactionId =
            allocatedLineItems
                ?.let { items ->
                    runSuspendCatching {
                        basketDataApi.purchaseRefund(
                            transactionId = PurchaseTransactionId(paymentId.id),
                            totalAmount = amount,
                            currency = currency,
                            lineItems = items,
                        )
                    }.getOrElse { error ->
                        logger.i(
                            "PosLinkEposIntegration | refund transactionId = ${paymentId.id}, " +
                                "failed to refund basket = $error",
                        )
                        null
                    }
                }?.value

        // The refund result goes to analytics before it is returned, whatever its outcome.
        return makeRefundInternal(paymentId, amount, currency, basketTransactionId)
            .toRefundResult()
            .also { result ->
                analytics.reportRefundResult(result, paymentId)
            }
    }

    /**
     * Builds and sends one create-payment request. The Result from posLinkApi is bound, so its
     * error becomes the error of this call.
     */
    @Suppress("LongParameterList")
    private suspend fun makePosLinkPaymentRequest(
        transactionId: String,
        posLinkAmount: Int,
        currency: String,
        posLinkTip: Int?,
        idempotencyKey: PosLinkIdempotencyKey,
        storeId: String,
        terminalId: String,
        basketTransactionId: String?,
        tabContext: TabPaymentContext?,
        transactionType: TransactionType,
    ): Result<CreatePaymentResponseDto, RequestFailure> =
        coroutineBinding {
            // Tab payments carry the registered tab id together with the tab payment type and method.
            val tabId = tabContext?.let { tabIdRegistry.getTabId(it.tabId) }
            // Without a tab context, the tab id, tab type and tab method are all null.
            val tabPaymentType = tabContext?.paymentType?.toDto()
            val tabPaymentMethod = tabContext?.paymentMethod?.toDto()
            posLinkApi
                .createPayment(
                    storeId = storeId,
                    request =
                        CreatePaymentRequestDto(
                            tip = posLinkTip,
                            currency = currency,
                            amount = posLinkAmount,
                            transactionId = transactionId,
                            terminalId = terminalId,
                            type = transactionType.toRequestValue(),
                            basketTransactionId = basketTransactionId,
                            tabId = tabId,
                            tabPaymentType = tabPaymentType,
                            tabPaymentMethod = tabPaymentMethod,
                        ),
                    idempotencyKey = idempotencyKey,
                ).bind()
        }

    /**
     * The mapping is exhaustive, so a new TabPaymentType constant must be added here before this
     * compiles.
     */
    private fun TabPaymentType.toDto(): TabPaymentTypeDto =
        when (this) {
            TabPaymentType.FULL -> TabPaymentTypeDto.FULL
            TabPaymentType.SPLIT -> TabPaymentTypeDto.SPLIT
        }

    /**
     * The mapping is exhaustive, so a new TabPaymentMethod constant must be added here before this
     * compiles.
     */
    private fun TabPaymentMethod.toDto(): TabPaymentMethodDto =
        when (this) {
            TabPaymentMethod.CARD -> TabPaymentMethodDto.CARD
            TabPaymentMethod.CASH -> TabPaymentMethodDto.CASH
        }

    /**
     * Produces the request's type field: Payment becomes "SALE" and Refund becomes "REFUND".
     */
    internal fun TransactionType.toRequestValue(): String =
        when (this) {
            TransactionType.Payment -> "SALE"
            TransactionType.Refund -> "REFUND"
        }

    /**
     * Makes a single attempt with no retries and a fresh idempotency key on every call. Exceptions
     * from the API are turned into a RequestFailure rather than thrown.
     */
    private suspend fun makeRefundInternal(
        paymentId: GatewayPaymentId,
        amount: Int,
        currency: String,
        basketTransactionId: String?,
    ): Result<RefundApiResult, RequestFailure> =
        runSuspendCatching {
            posLinkApi.refundPayment(
                dto =
                    RefundPaymentRequestDto(
                        gatewayId = paymentId.id,
                        amount = amount,
                        currency = currency,
                        transactionId = basketTransactionId,
                    ),
                idempotencyKey = PosLinkIdempotencyKey.generate(),
            )
        }.mapError { error ->
            error.toRequestFailure()
        }
}
