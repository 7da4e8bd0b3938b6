/*
 * Holds one payment's state in a StateFlowSubscription that starts as Pending, and passes each
 * change to registered listeners. The flow of server updates from paymentStateChangeUpdater runs
 * only while the subscription reports subscribers, and it writes new states back through update(),
 * which also sends analytics when the value really changes. cancelPayment picks its answer from
 * the current state; it reaches the server only when paymentRequestId is set. Concurrent server
 * cancels share one in-flight Deferred. Every callback to callers is posted through
 * dispatchers.onUiThread.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import androidx.compose.runtime.internal.StabilityInferred
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.commons.utils.StateFlowSubscription
import com.belrono.unifiedepossdk.commons.utils.onUiThread
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.internal.ui.TeyaPosLinkPaymentInProgressUiInternal
import com.belrono.unifiedepossdk.poslink.internal.ui.isError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class PaymentStateDispatcher(
  private val posLinkApi: PosLinkApi,
  internal val eposTransactionId: String,
  amount: Int,
  tip: Int?,
  currency: String,
  private val scope: CoroutineScope,
  internal val dispatchers: CoroutineDispatchers,
  internal val analytics: PosLinkSDKAnalytics,
  private val paymentStateChangeUpdater: PaymentStateChangeUpdater = SsePaymentStateChangeUpdater(posLinkApi),
) : PaymentStateSubscription {

  /**
   * Completed with the first non-null paymentRequestId, so coroutines can suspend until the
   * server-side request id is known.
   */
  internal val paymentRequestIdDeferred: CompletableDeferred<String> = CompletableDeferred()

  /**
   * Write-once: after a non-null value is stored, later assignments are ignored. Assigning null
   * while empty leaves the field null and the deferred incomplete.
   */
  var paymentRequestId: String? = null
    set(value) {
      if (field != null) return
      field = value
      value?.let {
        paymentRequestIdDeferred.complete(it)
      }
    }

  /**
   * The cancel request in flight, if any, so repeated cancelPayment calls await one server call
   * instead of sending several; the async block resets it to null when done.
   */
  private var currentCancelJob: Deferred<PaymentStateSubscription.CancellationResultInfo>? = null
  private var updatingStateJob: Job? = null

  override val currentState: PaymentStateSubscription.PaymentStateDetails get() = paymentState.value

  internal val paymentState = StateFlowSubscription(
    initial = PaymentStateSubscription.PaymentStateDetails(
      eposTransactionId = eposTransactionId,
      amount = amount,
      tip = tip,
      currency = currency,
      state = PaymentStateSubscription.PaymentState.Pending,
    ),
    isFinalState = { it.state.isFinal() },
    scope = scope,
    dispatchers = dispatchers,
    logger = logger,
    name = "PaymentStateSubscription",
  )

  init {
    // Ties the update job to subscriber presence: true launches pollPaymentStateUpdates in scope,
    // and false cancels that job and drops the reference.
    paymentState.hasSubscribers.onEach {
      if (it) {
        logger.i("PaymentStateDispatcher | starting the sse job for status updates")
        updatingStateJob = scope.launch {
          paymentStateChangeUpdater.pollPaymentStateUpdates(this@PaymentStateDispatcher)
        }
      } else {
        logger.i("PaymentStateDispatcher | stopping the sse job for status updates")
        updatingStateJob?.cancel()
        updatingStateJob = null
      }
    }.launchIn(scope)
  }

  /**
   * MutableStateFlow.update retries its lambda when another writer changed the value first, so
   * updateBlock, the log line and the analytics call can run more than once for a single call.
   * Analytics fire only when the new details are not equal to the old ones.
   */
  fun update(updateBlock: (PaymentStateSubscription.PaymentStateDetails) -> PaymentStateSubscription.PaymentStateDetails) {
    (paymentState as MutableStateFlow).update {
      val newState = updateBlock(it)
      if (it != newState) {
        logger.i("PaymentStateDispatcher | updating state to: $newState")
        sendPaymentAnalytics(newState)
      }
      newState
    }
  }

  override fun subscribe(listener: PaymentStateSubscription.PaymentStateChangeListener): PaymentStateSubscription {
    // An inactive scope is treated as meaning the payment already ended: a plain listener gets the
    // current details once on the UI thread and is not registered, while the in-progress UI gets
    // nothing.
    if (!scope.isActive) {
      logger.i("PaymentStateDispatcher | subscribe called -> already in final state")
      if (listener !is TeyaPosLinkPaymentInProgressUiInternal) {
        dispatchers.onUiThread { listener.onPaymentStateChanged(paymentState.value) }
      }
      return this
    }
    logger.i("PaymentStateDispatcher | adding subscriber: $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")

    // Connects the in-progress UI's buttons to this dispatcher: confirming cancellation records
    // analytics and runs the real cancelPayment, declining only records analytics, and its own
    // unsubscribe goes through unsubscribe with the same listener.
    if (listener is TeyaPosLinkPaymentInProgressUiInternal) {
      listener.onCancel = { onResult ->
        analytics.paymentCancellationBottomSheetYesClicked(eposTransactionId)
        cancelPayment(onResult)
      }
      listener.onCancellationBottomSheetNoClick = {
        analytics.paymentCancellationBottomSheetNoClicked(eposTransactionId)
      }
      listener.onUnsubscribe = {
        unsubscribe(listener)
      }
    }
    paymentState.subscribeToChanges(object : StateFlowSubscription.ChangeListener<PaymentStateSubscription.PaymentStateDetails> {
      // The original listener is the tag, so unsubscribe(listener) can find and remove this
      // wrapper through unsubscribeWithTag.
      override val tag = listener

      override fun onChange(value: PaymentStateSubscription.PaymentStateDetails) {
        listener.onPaymentStateChanged(value)
      }

      override fun onUnsubscribe() {
        logger.i("PaymentStateDispatcher | subscriber cancelled, calling one last time with wasUnsubscribed = true")
        // The last callback repeats the current details with wasUnsubscribed set to true, so the
        // listener can tell removal apart from a real state change.
        dispatchers.onUiThread { listener.onPaymentStateChanged(paymentState.value.copy(wasUnsubscribed = true)) }
      }
    })
    return this
  }

  override fun unsubscribe(listener: PaymentStateSubscription.PaymentStateChangeListener) {
    logger.i("PaymentStateDispatcher | unsubscribe called $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")
    paymentState.unsubscribeWithTag(listener)
  }

  override fun unsubscribeAll() {
    logger.i("PaymentStateDispatcher | unsubscribeAll called")
    paymentState.unsubscribeAll()
  }

  @Deprecated("Use cancelPayment(onResult: (CancellationResultInfo) -> Unit) instead")
  @Suppress("DEPRECATION")
  override fun cancelPayment(onResult: PaymentStateSubscription.DeprecatedCancellationResult) {
    // Adapts the deprecated callback by passing only the result enum; the message in
    // CancellationResultInfo is dropped.
    cancelPayment { onResult.invoke(it.result) }
  }

  override fun cancelPayment(onResult: (PaymentStateSubscription.CancellationResultInfo) -> Unit) {
    analytics.paymentCancellationRequested(eposTransactionId)

    val state = currentState
    logger.i("PaymentStateDispatcher | cancelPayment called state: $state")
    // Outcome by state: New, InProgress or CommunicationFailed try a server cancel; Cancelling
    // reports CancellingPayment without a new request; ProcessingFailed, Successful or Canceled
    // report PaymentAlreadyFinished; Pending reports PaymentNotYetCreated. For example, InProgress
    // with paymentRequestId "r1" calls cancelPaymentRequest("r1", onResult).
    when (state.state) {
      PaymentStateSubscription.PaymentState.New, PaymentStateSubscription.PaymentState.InProgress,
      PaymentStateSubscription.PaymentState.CommunicationFailed,
        -> {
        val reqId = paymentRequestId
        // The state can be past Pending before the request id arrives; the caller then gets
        // PaymentNotYetCreated and no server call is made.
        if (reqId == null) {
          analytics.paymentCancellationRequestFailed(
            eposTransactionId,
            PaymentStateSubscription.CancellationResult.PaymentNotYetCreated,
          )
          logger.i("PaymentStateDispatcher | cancelPayment called paymentRequestId still null.")
          dispatchers.onUiThread {
            onResult(
              PaymentStateSubscription.CancellationResultInfo(
                PaymentStateSubscription.CancellationResult.PaymentNotYetCreated,
                null,
              ),
            )
          }
          return
        }
        cancelPaymentRequest(reqId, onResult)
      }

      // A cancel is already under way, so no request is sent and no failure analytics are
      // recorded.
      PaymentStateSubscription.PaymentState.Cancelling -> {
        dispatchers.onUiThread {
          onResult(
            PaymentStateSubscription.CancellationResultInfo(
              PaymentStateSubscription.CancellationResult.CancellingPayment,
              null,
            ),
          )
        }
      }

      PaymentStateSubscription.PaymentState.ProcessingFailed,
      PaymentStateSubscription.PaymentState.Successful,
      PaymentStateSubscription.PaymentState.Canceled,
        -> {
        analytics.paymentCancellationRequestFailed(
          eposTransactionId,
          PaymentStateSubscription.CancellationResult.PaymentAlreadyFinished,
        )
        dispatchers.onUiThread {
          onResult(
            PaymentStateSubscription.CancellationResultInfo(
              PaymentStateSubscription.CancellationResult.PaymentAlreadyFinished,
              null,
            ),
          )
        }
      }

      PaymentStateSubscription.PaymentState.Pending -> {
        analytics.paymentCancellationRequestFailed(
          eposTransactionId,
          PaymentStateSubscription.CancellationResult.PaymentNotYetCreated,
        )
        dispatchers.onUiThread {
          onResult(
            PaymentStateSubscription.CancellationResultInfo(
              PaymentStateSubscription.CancellationResult.PaymentNotYetCreated,
              null,
            ),
          )
        }
      }
    }
  }

  /**
   * Sends one status event carrying the state, in-progress detail, cancel reason and gateway id,
   * which is null when no gateway payment id exists.
   */
  private fun sendPaymentAnalytics(value: PaymentStateSubscription.PaymentStateDetails) {
    analytics.paymentStatusChanged(
      eposTransactionId = eposTransactionId,
      gatewayId = value.gatewayPaymentId?.id,
      state = value.state,
      inProgressState = value.inProgressState,
      canceledReason = value.reason,
    )
  }

  private fun cancelPaymentRequest(reqId: String, onResult: (PaymentStateSubscription.CancellationResultInfo) -> Unit) {
    // Reuses the running cancel when there is one: two taps while the first request is pending
    // share one Deferred, and each caller gets the same result through its own callback.
    val deferred = currentCancelJob ?: scope.async {
      // All failures of the call are caught and turned into CancellationResultInfo values, so the
      // Deferred completes normally for every outcome except coroutine cancellation.
      val cancellationResult = runSuspendCatching {
        posLinkApi.cancelPayment(reqId)
      }.throwIf {
        // coroutine cancellation must propagate instead of being reported as a failure
        it is CancellationException
      }.fold(
        success = { PaymentStateSubscription.CancellationResultInfo(PaymentStateSubscription.CancellationResult.CancellingPayment, null) },
        failure = {
          when {
            // The server says the payment already ended, which maps to PaymentAlreadyFinished
            // rather than to an error result.
            it is PosLinkApi.PaymentAlreadyFinished -> {
              PaymentStateSubscription.CancellationResultInfo(PaymentStateSubscription.CancellationResult.PaymentAlreadyFinished, null)
            }

            else -> when (val f = it.toRequestFailure()) {
              // Other failures are sorted by toRequestFailure: NetworkError maps directly,
              // AuthRequired becomes UnexpectedServerCommunicationError with a fixed message, and
              // UnexpectedServerError logs the stack trace and passes its own message.
              RequestFailure.NetworkError -> PaymentStateSubscription.CancellationResultInfo(PaymentStateSubscription.CancellationResult.NetworkError, null)

              RequestFailure.AuthRequired -> PaymentStateSubscription.CancellationResultInfo(
                PaymentStateSubscription.CancellationResult.UnexpectedServerCommunicationError,
                "Authentication required.",
              )

              is RequestFailure.UnexpectedServerError -> {
                logger.w("PaymentStateDispatcher | cancelPayment failed with unexpected error: ${it.stackTraceToString()}")
                PaymentStateSubscription.CancellationResultInfo(
                  PaymentStateSubscription.CancellationResult.UnexpectedServerCommunicationError,
                  f.message,
                )
              }
            }
          }
        },
      )
      // Cleared before returning so a later cancelPayment starts a new server call instead of
      // reusing this finished result.
      currentCancelJob = null
      return@async cancellationResult
    }.also { currentCancelJob = it }
    // Each caller awaits the shared result in its own coroutine, records success or failure
    // analytics based on isError, then delivers the result on the UI thread.
    scope.launch {
      val result = deferred.await()
      logger.i("PaymentStateDispatcher | cancelPayment result: $result")
      if (result.isError()) {
        analytics.paymentCancellationRequestFailed(eposTransactionId, result.result)
      } else {
        analytics.paymentCancellationRequestSuccessful(eposTransactionId)
      }
      dispatchers.onUiThread {
        onResult(result)
      }
    }
  }
}
