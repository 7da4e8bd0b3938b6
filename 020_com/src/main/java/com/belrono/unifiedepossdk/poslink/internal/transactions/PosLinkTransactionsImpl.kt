/*
 * Turns SDK payment, refund and subscription calls into PosLink cloud requests and reports their
 * progress through PosLinkPaymentHandle objects. Both makePayment overloads and
 * makeUnreferencedRefund go through initiateTransaction. It returns a Pending handle at once and
 * launches createTransactionRequest in the shared scope. That method checks the tip, reads store
 * and terminal ids from linkingDetailsStore, and can first write basket data (createPurchase, then
 * purchaseTransaction). It then creates the payment request with one idempotency key across
 * retries and moves the handle to New or to a failure state. subscribeToPayment wraps the newest
 * existing payment request for a transaction in a handle, and refundPayment runs synchronously,
 * with an optional basket refund before the refund call.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.flatMap
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.toAllocatedLineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseId
import com.belrono.feature.basketdata.PurchasePaymentMethod
import com.belrono.feature.basketdata.PurchaseTransactionId
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.RefundResultDetails
import com.belrono.unifiedepossdk.SubscribeToPaymentFailure
import com.belrono.unifiedepossdk.SubscribeToPaymentFailureDetails
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.PosLinkTransactions
import com.belrono.unifiedepossdk.poslink.TeyaEposConfig
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.local.LocalTerminalBusy
import com.belrono.unifiedepossdk.poslink.internal.local.LocalTerminalNotTakingPayments
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import com.belrono.unifiedepossdk.poslink.internal.network.RefundApiResult
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.tabs.TabIdRegistry
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentMethod
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentType
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionTypeDto
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements PosLinkTransactions; scope runs the launched payment-creation work and is the base
 * for every handle's own scope, while eposInstanceId, which may be null, is only forwarded to
 * basket purchase creation.
 */
internal class PosLinkTransactionsImpl(
  internal val posLinkApi: PosLinkCloudApi,
  internal val eposInstanceId: String?,
  private val linkingDetailsStore: PosLinkLinkingDetailsStore,
  internal val tabIdRegistry: TabIdRegistry,
  private val scope: CoroutineScope,
  private val basketDataApi: BasketDataApi,
  private val teyaEposConfig: TeyaEposConfig,
  private val analytics: PosLinkSDKCoreAnalytics,
) : PosLinkTransactions {

  /**
   * Payment without a tab: delegates with a null tab context and TransactionType.Payment.
   */
  override fun makePayment(
    transactionId: String,
    amount: Int,
    currency: String,
    tip: Int?,
    purchaseData: PurchaseData?,
  ): PaymentHandle {
    return initiateTransaction(transactionId, amount, currency, tip, purchaseData, null, TransactionType.Payment)
  }

  /**
   * Attaches to a transaction that already exists in the cloud instead of starting one, and
   * returns a handle seeded with that request's current state; every failure path goes through
   * failedToSubscribe, so each failure is logged and reported to analytics once.
   */
  override suspend fun subscribeToPayment(
    transactionId: String,
  ): Result<PaymentHandle, SubscribeToPaymentFailureDetails> {
    logger.i("PosLinkEposIntegration | subscribeToPayment transactionId = $transactionId")
    analytics.paymentSubscriptionRequested(transactionId)

    // With no linked store the method fails with NotLinked before any network call.
    val storeId = linkingDetailsStore.linkedStore.value?.id
      ?: return Err(
        failedToSubscribe(
          transactionId = transactionId,
          reason = SubscribeToPaymentFailure.NotLinked,
          debugErrorMessage = "Store details not found",
        ),
      )

    // The list call is retried; if several requests share the transaction id, the one with the
    // newest createdAt wins, and entries whose timestamp cannot be parsed rank as Long.MIN_VALUE,
    // so any parsable one beats them.
    return listPaymentRequestsRetrying(storeId, transactionId)
      .map { paymentRequests ->
        // Only the latest payment request on this transaction is considered.
        paymentRequests.maxByOrNull { it.createdAt.convertIso8601DateTimeToMillis() ?: Long.MIN_VALUE }
      }
      .mapError {
        // Only UnexpectedServerError carries a message into debugErrorMessage; network and auth
        // failures report a null message.
        failedToSubscribe(transactionId, it.toSubscribeToPaymentFailure(), (it as? RequestFailure.UnexpectedServerError)?.message)
      }
      .flatMap { paymentRequest ->
        if (paymentRequest == null) {
          // flatMap is inline, so this return leaves subscribeToPayment itself with
          // PaymentNotFound when the list was empty.
          return Err(
            failedToSubscribe(
              transactionId = transactionId,
              reason = SubscribeToPaymentFailure.PaymentNotFound,
              debugErrorMessage = "No payment found for $transactionId",
            ),
          )
        }

        // A request missing its transaction type, a readable state or its id cannot back a handle,
        // so any one of these being null yields UnexpectedError.
        val sdkTransactionType = paymentRequest.transactionType?.toSdkType()
        val paymentStateDetails = paymentRequest.toPaymentStateDetails()
        val paymentRequestId = paymentRequest.paymentRequestId
        if (paymentStateDetails == null || sdkTransactionType == null || paymentRequestId == null) {
          return Err(
            failedToSubscribe(
              transactionId = transactionId,
              reason = SubscribeToPaymentFailure.UnexpectedError,
              debugErrorMessage = "Could not read payment request ${paymentRequest.paymentRequestId}",
            ),
          )
        }

        logger.i("PosLinkEposIntegration | subscribeToPayment transactionId = $transactionId, subscribed on state = $paymentStateDetails")

        // The handle starts from the cloud's current state rather than Pending, and gets its own
        // scope built from scope.supervisorChildScope.
        val handle = PosLinkPaymentHandle(
          posLinkApi = posLinkApi,
          eposTransactionId = transactionId,
          initialState = paymentStateDetails,
          transactionType = sdkTransactionType,
          scope = scope.supervisorChildScope(scope.coroutineContext),
          analytics = analytics,
        )
        // The request id is set after construction, the same way initiateTransaction's path sets
        // it once the create call returns an id.
        handle.paymentRequestId = paymentRequestId
        // Success is reported with the gateway payment id and the state the handle was seeded
        // with.
        analytics.paymentSubscriptionSuccessful(
          eposTransactionId = transactionId,
          gtwTransactionId = paymentRequest.gatewayPaymentId,
          paymentState = paymentStateDetails.state,
          inProgressState = paymentStateDetails.inProgressState,
          reason = paymentStateDetails.reason,
          transactionType = sdkTransactionType,
        )

        Ok(handle)
      }
  }

  /**
   * Fetches the payment requests for one transaction in a store, up to 3 tries with delays capped
   * at 2 seconds; the retry predicate compares the error with NetworkError.
   */
  private suspend fun listPaymentRequestsRetrying(
    storeId: String,
    transactionId: String,
  ): Result<List<RetrievePaymentRequestResponseDto>, RequestFailure> = exponentialBackOff(
    maxRetries = 3L,
    maxBackOff = 2.toDuration(DurationUnit.SECONDS),
    breakingCondition = { it.getError() != RequestFailure.NetworkError },
  ) {
    // Any thrown exception is caught and converted to a RequestFailure, so the caller only ever
    // sees a Result.
    runSuspendCatching { posLinkApi.listPaymentRequests(storeId, transactionId).paymentRequests }
      .mapError { it.toRequestFailure() }
  }

  /**
   * Builds the failure value and, as side effects, logs an error and sends the
   * paymentSubscriptionFailed analytics event with the same reason.
   */
  private fun failedToSubscribe(
    transactionId: String,
    reason: SubscribeToPaymentFailure,
    debugErrorMessage: String?,
  ): SubscribeToPaymentFailureDetails {
    logger.e("PosLinkEposIntegration | subscribeToPayment transactionId = $transactionId, failed with $reason, message = $debugErrorMessage")
    analytics.paymentSubscriptionFailed(transactionId, reason)
    return SubscribeToPaymentFailureDetails(reason, debugErrorMessage)
  }

  /**
   * Exhaustive mapping from transport failures to subscription failures; a server error becomes
   * the generic UnexpectedError.
   */
  private fun RequestFailure.toSubscribeToPaymentFailure(): SubscribeToPaymentFailure = when (this) {
    is RequestFailure.NetworkError -> SubscribeToPaymentFailure.NetworkError
    is RequestFailure.AuthRequired -> SubscribeToPaymentFailure.AuthRequired
    is RequestFailure.UnexpectedServerError -> SubscribeToPaymentFailure.UnexpectedError
  }

  /**
   * Payment that may belong to a tab; a non-null tabContext changes terminal choice, tab id
   * resolution and the request's transaction kind context.
   */
  override fun makePayment(
    transactionId: String,
    amount: Int,
    currency: String,
    tip: Int?,
    purchaseData: PurchaseData?,
    paymentContext: TabPaymentContext?,
  ): PaymentHandle {
    return initiateTransaction(transactionId, amount, currency, tip, purchaseData, paymentContext, TransactionType.Payment)
  }

  /**
   * Refund without a reference to an earlier payment: no tip, basket data or tab context, typed as
   * TransactionType.Refund.
   */
  override fun makeUnreferencedRefund(
    transactionId: String,
    amount: Int,
    currency: String,
  ): PaymentHandle {
    return initiateTransaction(transactionId, amount, currency, null, null, null, TransactionType.Refund)
  }

  /**
   * Returns before any network work, so callers must follow the outcome through the returned
   * handle rather than the return value.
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
      "PosLinkEposIntegration | initiateTransaction transactionId = $transactionId, " +
        "amount = $amount, currency = $currency, tip = $tip, " +
        "tabContext = $tabContext, transactionType = $transactionType",
    )
    analytics.paymentStarted(transactionId, transactionType)
    // Every new transaction starts Pending, with no in-progress state, in the SDK's minor units.
    val initialState = PaymentStateDetails(
      eposTransactionId = transactionId,
      amount = amount,
      tip = tip,
      currency = currency,
      state = PaymentState.Pending,
      inProgressState = null,
    )
    // The handle is built before the launch so that the launched work and the caller share the
    // same object.
    val transactionHandle = PosLinkPaymentHandle(
      posLinkApi = posLinkApi,
      eposTransactionId = transactionId,
      initialState = initialState,
      transactionType = transactionType,
      scope = scope.supervisorChildScope(scope.coroutineContext),
      analytics = analytics,
    )

    // Amounts are converted to PosLink units once, per currency, before launching; a null tip
    // becomes 0 in PosLink units, while the SDK tip stays nullable for the basket amount.
    val posLinkAmount = amount.sdkMinorUnitsToPosLinkMakePaymentMinorUnits(currency)
    val posLinkTip = tip?.sdkMinorUnitsToPosLinkMakePaymentMinorUnits(currency) ?: 0

    // Fire-and-forget on the shared scope; all results, including early validation failures,
    // arrive only as handle updates.
    scope.launch {
      createTransactionRequest(
        handle = transactionHandle,
        purchaseData = purchaseData,
        totalAmount = amount,
        tip = tip,
        transactionId = transactionId,
        currency = currency,
        posLinkAmount = posLinkAmount,
        posLinkTip = posLinkTip,
        tabContext = tabContext,
        transactionType = transactionType,
      )
    }
    return transactionHandle
  }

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
    // Checks use the converted values, where the tip is never null: with an amount of 1000 a tip
    // of 1000 is rejected, 999 passes, and an amount of 0 with no tip is also rejected because 0
    // >= 0.
    if (!validateTip(handle, posLinkAmount, posLinkTip, transactionId)) return

    // Store is resolved before terminal; each helper has already moved the handle to
    // CommunicationFailed when it returns null, so the method just stops.
    val storeId = resolveStoreId(handle, transactionId) ?: return
    val terminalId = resolveTerminalId(handle, tabContext, transactionId) ?: return

    // Basket data is written only when purchaseData is given, using SDK units without the tip:
    // total 1200 with tip 200 records a basket amount of 1000.
    val basketTransactionId = purchaseData?.let { data ->
      getBasketTransactionIdRetrying(
        purchaseData = data,
        amount = (totalAmount - (tip ?: 0)),
        transactionId = transactionId,
        currency = currency,
        storeId = storeId,
      ).fold(
        success = { id -> id.value },
        failure = {
          logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to get basketTransactionId with error = $it")
          if (teyaEposConfig.isBasketDataRequired) {
            // When basket data is required, a basket failure fails the handle and the inline fold
            // lets this return end createTransactionRequest; otherwise the payment goes on with a
            // null basket id.
            updateForError(handle, it)
            return
          } else {
            null
          }
        },
      )
    }

    // One key is generated before the retry loop, so every attempt of this payment request sends
    // the same idempotency key.
    val idempotencyKey = PosLinkIdempotencyKey.generate().value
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
      .fold(
        success = { paymentRequest ->
          val id = paymentRequest.paymentRequestId
          if (id == null) {
            // A response without an id leaves nothing to attach the handle to, so it is treated as
            // an unexpected server error; on success the id is stored before the state moves to
            // New.
            updateForError(handle, RequestFailure.UnexpectedServerError("the payment request came back without an id"))
            return@fold
          }
          logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, success.")
          handle.paymentRequestId = id
          handle.update { it.copy(state = PaymentState.New) }
        },
        failure = { failure ->
          logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed with error = $failure")
          updateForStartFailure(handle, failure)
        },
      )
  }

  /**
   * Rejects a tip that would be greater than or equal to the total amount.
   * Returns `true` when the tip is acceptable, `false` when the handle was already
   * updated to [PaymentState.CommunicationFailed] because the tip is invalid.
   */
  private fun validateTip(
    handle: PosLinkPaymentHandle,
    totalAmount: Int,
    tip: Int?,
    transactionId: String,
  ): Boolean {
    // A null tip always passes; the check is strict, so only tips below the total are accepted.
    if (tip != null && tip >= totalAmount) {
      logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, tip cannot be greater than or equal to amount.")
      handle.update {
        it.copy(
          state = PaymentState.CommunicationFailed,
          reason = PaymentStateReason.CommunicationFailedUnexpectedly,
          debugErrorMessage = "Tip cannot be greater than or equal to amount",
        )
      }
      return false
    }
    return true
  }

  /**
   * Resolves the linked store id, or updates the handle to communication failed when the store
   * details are missing. Returns `null` when the caller should abort the request.
   */
  private fun resolveStoreId(handle: PosLinkPaymentHandle, transactionId: String): String? {
    // Reads the current linked store snapshot once; a later change to the store does not affect
    // this request.
    val linkedStore = linkingDetailsStore.linkedStore.value
    if (linkedStore == null) {
      logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, store cannot be null.")
      handle.update {
        it.copy(
          state = PaymentState.CommunicationFailed,
          reason = PaymentStateReason.CommunicationFailedUnexpectedly,
          debugErrorMessage = "Store or terminal details not found",
        )
      }
      return null
    }
    return linkedStore.id
  }

  /**
   * Resolves the terminal id, preferring the terminal carried inside the tab context when
   * present, otherwise falling back to the default linked terminal. Returns `null` when no
   * terminal is available, updating the handle to communication failed.
   */
  private fun resolveTerminalId(
    handle: PosLinkPaymentHandle,
    tabContext: TabPaymentContext?,
    transactionId: String,
  ): String? {
    // The tab's own terminal takes precedence, so a tab payment can target a terminal other than
    // the linked default.
    val terminalId = tabContext?.terminalId ?: linkingDetailsStore.linkedTerminal.value?.id
    if (terminalId == null) {
      logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, terminal cannot be null.")
      handle.update {
        it.copy(
          state = PaymentState.CommunicationFailed,
          reason = PaymentStateReason.CommunicationFailedUnexpectedly,
          debugErrorMessage = "Store or terminal details not found",
        )
      }
      return null
    }
    return terminalId
  }

  /**
   * Wraps the create call in the same back-off as the other requests, up to 3 tries with delays
   * capped at 2 seconds, reusing the caller's idempotency key on every attempt.
   */
  private suspend fun makePaymentRetrying(
    transactionId: String,
    posLinkAmount: Int,
    currency: String,
    posLinkTip: Int,
    idempotencyKey: String,
    storeId: String,
    terminalId: String,
    basketTransactionId: String?,
    tabContext: TabPaymentContext?,
    transactionType: TransactionType,
  ): Result<CreatePaymentResponseDto, PaymentStartFailure> = exponentialBackOff(
    maxRetries = 3L,
    maxBackOff = 2.toDuration(DurationUnit.SECONDS),
    breakingCondition = { it.getError() != PaymentStartFailure.Request(RequestFailure.NetworkError) },
  ) {
    makePosLinkPaymentRequest(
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
  }

  /**
   * Request failures become CommunicationFailed via updateForError, while a busy terminal or one
   * not taking payments cancels the payment with a reason the caller can act on.
   */
  private fun updateForStartFailure(handle: PosLinkPaymentHandle, failure: PaymentStartFailure) {
    when (failure) {
      is PaymentStartFailure.Request -> updateForError(handle, failure.failure)
      PaymentStartFailure.TerminalBusy -> handle.update {
        it.copy(
          state = PaymentState.Canceled,
          reason = PaymentStateReason.TransactionAlreadyInProgress,
        )
      }

      PaymentStartFailure.TerminalNotTakingPayments -> handle.update {
        it.copy(
          state = PaymentState.Canceled,
          reason = PaymentStateReason.TerminalUnreachable,
        )
      }
    }
  }

  /**
   * Chains the two basket writes in coroutineBinding: the purchase is created first, its id feeds
   * the purchase transaction, and the first failure ends the chain and is returned.
   */
  private suspend fun getBasketTransactionIdRetrying(
    purchaseData: PurchaseData,
    amount: Int,
    transactionId: String,
    currency: String,
    storeId: String,
  ): Result<BasketTransactionId, RequestFailure> = coroutineBinding {
    val purchaseId = createPurchaseRetrying(
      purchaseData = purchaseData,
      totalAmount = amount,
      transactionId = transactionId,
      currency = currency,
      storeId = storeId,
    ).bind()
    makePurchaseTransaction(
      purchaseId = purchaseId.value,
      totalAmount = amount,
      currency = currency,
      purchaseData = purchaseData,
      transactionId = transactionId,
    ).bind()
  }

  /**
   * Creates the basket purchase for this transaction in the given store; originHeadersProvider is
   * called inside the attempt block, so it is evaluated once per attempt.
   */
  private suspend fun createPurchaseRetrying(
    purchaseData: PurchaseData,
    totalAmount: Int,
    transactionId: String,
    currency: String,
    storeId: String,
  ): Result<PurchaseId, RequestFailure> {
    // Uses the basket write limits from the companion object, 3 tries and at most 2 seconds
    // between them.
    return exponentialBackOff(
      maxRetries = BASKET_WRITE_MAX_RETRIES,
      maxBackOff = BASKET_WRITE_MAX_BACKOFF,
      breakingCondition = { it.getError() != RequestFailure.NetworkError },
    ) {
      runSuspendCatching {
        basketDataApi.createPurchase(
          storeId = storeId,
          purchaseData = purchaseData,
          totalAmount = totalAmount,
          externalRefId = transactionId,
          currency = currency,
          eposInstanceId = eposInstanceId,
          originHeaders = teyaEposConfig.originHeadersProvider(),
        )
      }
        .mapError {
          // The failure is logged with the exception message before being converted to a
          // RequestFailure.
          logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to create basket with error = ${it.message}")
          it.toRequestFailure()
        }
    }
  }

  /**
   * Records the purchase transaction against the created purchase, converting the purchase line
   * items and always using the CARD payment method; its result is the basket transaction id sent
   * with the payment request.
   */
  private suspend  fun makePurchaseTransaction(
    purchaseId: String,
    totalAmount: Int,
    currency: String,
    purchaseData: PurchaseData,
    transactionId: String,
  ): Result<BasketTransactionId, RequestFailure> {
    return exponentialBackOff(
      maxRetries = BASKET_WRITE_MAX_RETRIES,
      maxBackOff = BASKET_WRITE_MAX_BACKOFF,
      breakingCondition = { it.getError() != RequestFailure.NetworkError },
    ) {
      runSuspendCatching {
        basketDataApi.purchaseTransaction(
          purchaseId = purchaseId,
          totalAmount = totalAmount,
          currency = currency,
          allocatedLineItems = purchaseData.lineItems.map { it.toAllocatedLineItem() },
          paymentMethod = PurchasePaymentMethod.CARD,
        )
      }
        .mapError {
          logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed to purchase basket with error = ${it.message}")
          it.toRequestFailure()
        }
    }
  }

  /**
   * Moves the handle to CommunicationFailed, choosing the reason from the failure kind; only
   * UnexpectedServerError supplies a debug message, the other kinds clear it to null.
   */
  private fun updateForError(handle: PosLinkPaymentHandle, error: RequestFailure) {
    handle.update {
      it.copy(
        state = PaymentState.CommunicationFailed,
        reason = when (error) {
          is RequestFailure.NetworkError -> PaymentStateReason.CommunicationFailedNetwork
          is RequestFailure.UnexpectedServerError -> PaymentStateReason.CommunicationFailedUnexpectedly
          is RequestFailure.AuthRequired -> PaymentStateReason.CommunicationFailedAuthRequired
        },
        debugErrorMessage = (error as? RequestFailure.UnexpectedServerError)?.message,
      )
    }
  }

  /**
   * Refunds a gateway payment and returns the result directly rather than through a handle; the
   * basket refund runs only when line items are given, and its failure is logged and swallowed so
   * the payment refund still goes ahead without a basket id.
   */
  override suspend fun refundPayment(
    gatewayPaymentId: GatewayPaymentId,
    refundAmount: Int,
    refundCurrency: String,
    allocatedLineItems: List<AllocatedLineItem>?,
  ): RefundResultDetails {
    analytics.refundRequested(gatewayPaymentId.id)
    val basketTransactionId = allocatedLineItems?.let {
      // The gateway payment id is reused as the basket purchase transaction id, and the basket
      // refund is tried once, with no back-off.
      runSuspendCatching {
        basketDataApi.purchaseRefund(
          purchaseTransactionId = PurchaseTransactionId(gatewayPaymentId.id),
          amount = refundAmount,
          currency = refundCurrency,
          allocatedLineItems = it,
        ).value
      }
        .getOrElse {
          logger.i("PosLinkEposIntegration | refund transactionId = ${gatewayPaymentId.id}, failed to refund basket = $it")
          null
        }
    }
    // The refund result is reported to analytics before it is returned.
    val result = makeRefundInternal(gatewayPaymentId, refundAmount, refundCurrency, basketTransactionId).toRefundResult()
    analytics.reportRefundResult(result, gatewayPaymentId)
    return result
  }

  /**
   * Builds and sends one create-payment attempt; with a tab context the tab ids come from
   * tabIdRegistry, and a failure there short-circuits the binding before any request is sent.
   */
  private suspend fun makePosLinkPaymentRequest(
    transactionId: String,
    posLinkAmount: Int,
    currency: String,
    posLinkTip: Int?,
    idempotencyKey: String,
    storeId: String,
    terminalId: String,
    basketTransactionId: String?,
    tabContext: TabPaymentContext?,
    transactionType: TransactionType,
  ): Result<CreatePaymentResponseDto, PaymentStartFailure> = PosLinkPaymentRequest(
    transactionsImpl = this,
    tabContext = tabContext,
    storeId = storeId,
    posLinkTip = posLinkTip,
    currency = currency,
    posLinkAmount = posLinkAmount,
    transactionId = transactionId,
    terminalId = terminalId,
    transactionType = transactionType,
    basketTransactionId = basketTransactionId,
    idempotencyKey = idempotencyKey,
  )()

  /**
   * Local terminal exceptions map to their own start failures so they can cancel the payment;
   * every other throwable goes through toRequestFailure.
   */
  internal fun Throwable.toPaymentStartFailure(): PaymentStartFailure = when (this) {
    is LocalTerminalBusy -> PaymentStartFailure.TerminalBusy
    is LocalTerminalNotTakingPayments -> PaymentStartFailure.TerminalNotTakingPayments
    else -> PaymentStartFailure.Request(toRequestFailure())
  }

  /**
   * One-to-one mapping of the tab payment type to its wire enum.
   */
  internal fun TabPaymentType.toDto(): TabPaymentTypeDto = when (this) {
    TabPaymentType.FULL -> TabPaymentTypeDto.FULL
    TabPaymentType.SPLIT -> TabPaymentTypeDto.SPLIT
  }

  /**
   * One-to-one mapping of the tab payment method to its wire enum.
   */
  internal fun TabPaymentMethod.toDto(): TabPaymentMethodDto = when (this) {
    TabPaymentMethod.CARD -> TabPaymentMethodDto.CARD
    TabPaymentMethod.CASH -> TabPaymentMethodDto.CASH
  }

  /**
   * A payment is sent as SALE and a refund as REFUND.
   */
  internal fun TransactionType.toDto(): TransactionTypeDto = when (this) {
    TransactionType.Payment -> TransactionTypeDto.SALE
    TransactionType.Refund -> TransactionTypeDto.REFUND
  }

  /**
   * Back-off limits shared by the two basket write helpers; the payment and list helpers pass the
   * same values literally.
   */
  private companion object {
    const val BASKET_WRITE_MAX_RETRIES = 3L
    val BASKET_WRITE_MAX_BACKOFF: Duration = 2.toDuration(DurationUnit.SECONDS)
  }

  /**
   * One refund call with no retry; a new idempotency key is generated on each call, so calling
   * refundPayment again sends a different key.
   */
  private suspend fun makeRefundInternal(
    paymentId: GatewayPaymentId,
    amount: Int,
    currency: String,
    basketTransactionId: String?,
  ): Result<RefundApiResult, RequestFailure> {
    return runSuspendCatching {
      posLinkApi.refundPayment(
        refundPaymentRequestDto = RefundPaymentRequestDto(
          transactionId = paymentId.id,
          amount = amount,
          currency = currency,
          basketTransactionId = basketTransactionId,
        ),
        idempotencyKey = PosLinkIdempotencyKey.generate().value,
      )
    }
      .mapError { it.toRequestFailure() }
  }
}
