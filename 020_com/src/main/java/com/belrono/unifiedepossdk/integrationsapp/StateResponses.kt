/*
 * Turns the SDK's state streams into the app's messages: every state before the final one is a
 * server event (no id); the final one is the result of the request, carrying its id, and ends the
 * stream. Tab events never end: each is a result with the id of the subscribing request. Also the
 * SDK's default payment window, shown beside a stream when the client asks for it.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.showTeyaPaymentInProgressUi
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentStateChange
import com.belrono.unifiedepssdk.rpcmodels.MakeUnreferencedRefund
import com.belrono.unifiedepssdk.rpcmodels.MakeUnreferencedRefundStateChange
import com.belrono.unifiedepssdk.rpcmodels.PosLinkRpcResult
import com.belrono.unifiedepssdk.rpcmodels.PrintStateDetailsChange
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber
import com.belrono.unifiedepssdk.rpcmodels.SubscribeToPayment
import com.belrono.unifiedepssdk.rpcmodels.TabBillHiddenEvent
import com.belrono.unifiedepssdk.rpcmodels.TabCompletedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabConnectionStateChangedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabPausedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabPayRequestedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabPaymentCompletedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabPaymentProgressEvent
import com.belrono.unifiedepssdk.rpcmodels.TabResumedEvent
import com.belrono.unifiedepssdk.rpcmodels.TabShowBillRequestedEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Used only by defaultUi, to log a payment window that failed.
 */
private val logger = Logger("StateResponses")

/**
 * A final state becomes the request's result and carries requestId. Any earlier state becomes an
 * event, and requestId is then unused. For example, three states where only the third is final
 * give two events and then one result.
 */
private fun UnifiedSdkClientRequestHandler.message(result: PosLinkRpcResult, isFinal: Boolean, requestId: StringOrNumber): JsonRpcResponse =
    if (isFinal) result.asJsonRpcResult(requestId) else result.asJsonRpcEvent()

/**
 * The transaction id comes from the request, not from the states. Each upstream state yields
 * exactly one message, in the same order.
 */
internal fun Flow<PaymentStateDetails>.paymentStateResponses(
    handler: UnifiedSdkClientRequestHandler,
    request: MakePaymentAndSubscribe,
    requestId: StringOrNumber,
): Flow<JsonRpcResponse> = paymentStates(handler, request.transactionId, requestId)

/**
 * d.isFinal() feeds both the payload's isFinal flag and the choice of result or event, so the two
 * always agree. A null gatewayPaymentId, inProgressState, reason or metadata is passed on as null.
 */
private fun Flow<PaymentStateDetails>.paymentStates(
    handler: UnifiedSdkClientRequestHandler,
    transactionId: String,
    requestId: StringOrNumber,
): Flow<JsonRpcResponse> = map { d ->
    handler.message(
        MakePaymentStateChange(
            transactionId = transactionId,
            amount = d.amount,
            tip = d.tip,
            currency = d.currency,
            gatewayPaymentId = d.gatewayPaymentId?.id,
            state = d.state.mapEnum(),
            inProgressState = d.inProgressState?.mapEnum(),
            isFinal = d.isFinal(),
            reason = d.reason?.mapEnum(),
            metadata = d.metadata?.toIpcResponse(),
            transactionTimestamp = d.transactionTimestamp,
            debugErrorMessage = d.debugErrorMessage,
        ),
        d.isFinal(),
        requestId,
    )
}

/**
 * Refund counterpart of paymentStateResponses. It takes the transaction id from the refund
 * request.
 */
internal fun Flow<PaymentStateDetails>.refundStateResponses(
    handler: UnifiedSdkClientRequestHandler,
    request: MakeUnreferencedRefund,
    requestId: StringOrNumber,
): Flow<JsonRpcResponse> = refundStates(handler, request.transactionId, requestId)

/**
 * Mirrors paymentStates, but it reports gatewayRefundId instead of a payment id and sends no tip.
 */
private fun Flow<PaymentStateDetails>.refundStates(
    handler: UnifiedSdkClientRequestHandler,
    transactionId: String,
    requestId: StringOrNumber,
): Flow<JsonRpcResponse> = map { d ->
    handler.message(
        MakeUnreferencedRefundStateChange(
            transactionId = transactionId,
            amount = d.amount,
            currency = d.currency,
            gatewayRefundId = d.gatewayRefundId?.id,
            state = d.state.mapEnum(),
            inProgressState = d.inProgressState?.mapEnum(),
            isFinal = d.isFinal(),
            reason = d.reason?.mapEnum(),
            metadata = d.metadata?.toIpcResponse(),
            transactionTimestamp = d.transactionTimestamp,
            debugErrorMessage = d.debugErrorMessage,
        ),
        d.isFinal(),
        requestId,
    )
}

/** A payment or a refund, as the handle it was found as says. */
internal fun Flow<PaymentStateDetails>.subscriptionStateResponses(
    transactionType: TransactionType,
    request: SubscribeToPayment,
    handler: UnifiedSdkClientRequestHandler,
    requestId: StringOrNumber,
): Flow<JsonRpcResponse> = when (transactionType) {
    // This when is an expression with no else branch, so it must cover every TransactionType. A
    // new type therefore needs its own branch here.
    TransactionType.Payment -> paymentStates(handler, request.transactionId, requestId)
    // A refund found by subscription gets the same messages as one started by
    // MakeUnreferencedRefund.
    TransactionType.Refund -> refundStates(handler, request.transactionId, requestId)
}

/**
 * Image and template prints share printStates. They differ only in which request calls them.
 */
internal fun Flow<PrintStateDetails>.imageStateResponses(handler: UnifiedSdkClientRequestHandler, requestId: StringOrNumber) =
    printStates(handler, requestId)

/**
 * Same mapping as imageStateResponses.
 */
internal fun Flow<PrintStateDetails>.templateStateResponses(handler: UnifiedSdkClientRequestHandler, requestId: StringOrNumber) =
    printStates(handler, requestId)

/**
 * Finality comes from d.status.isFinal. A missing printFailure is sent as null.
 */
private fun Flow<PrintStateDetails>.printStates(handler: UnifiedSdkClientRequestHandler, requestId: StringOrNumber): Flow<JsonRpcResponse> =
    map { d ->
        handler.message(
            PrintStateDetailsChange(d.receiptId, d.status.mapEnum(), d.printFailure?.mapEnum(), d.errorMessage),
            d.status.isFinal,
            requestId,
        )
    }

/**
 * Every event is passed with isFinal = true, so each becomes a result with the subscribing
 * requestId and never an event. This when has no else branch, so every TabEvent case needs a
 * branch.
 */
internal fun Flow<TabEvent>.tabEventResponses(handler: UnifiedSdkClientRequestHandler, requestId: StringOrNumber): Flow<JsonRpcResponse> =
    map { event ->
        val result = when (event) {
            is TabEvent.ShowBillRequested -> TabShowBillRequestedEvent(event.request.tabId.value, event.request.terminalId)
            is TabEvent.PayRequested -> event.request.run {
                // Tab and terminal ids come from the request's tabContext. The TabId is unwrapped
                // to its string value.
                TabPayRequestedEvent(tabContext.tabId.value, tabContext.terminalId, tabContext.type.mapEnum(), tabContext.method.mapEnum(), amount, currency)
            }
            is TabEvent.PaymentProgress -> TabPaymentProgressEvent(event.detail.toIpcResponse())
            is TabEvent.PaymentCompleted -> TabPaymentCompletedEvent(event.detail.toIpcResponse())
            is TabEvent.TabPaused -> TabPausedEvent(event.tabId.value)
            is TabEvent.TabResumed -> TabResumedEvent(event.tabId.value)
            is TabEvent.TabCompleted -> event.completion.run { TabCompletedEvent(tabId.value, totalPaid, paymentCount) }
            is TabEvent.BillHidden -> TabBillHiddenEvent(event.tabId.value)
            is TabEvent.ConnectionStateChanged -> TabConnectionStateChangedEvent(event.state.mapEnum())
        }
        // Here isFinal only picks the result form. map itself goes on emitting for any later
        // events.
        handler.message(result, isFinal = true, requestId = requestId)
    }

/** The SDK's payment window; a failure of the window is logged and leaves the payment running. */
private suspend fun PaymentHandle.defaultUi(kind: String) {
    // runCatching catches every Throwable, CancellationException included.
    runCatching { showTeyaPaymentInProgressUi() }
        .onFailure {
            // Rethrowing cancellation lets a cancelled caller stop. Without this, cancellation
            // would be logged as a window failure and swallowed.
            if (it is CancellationException) throw it
            // For example, kind "refund" logs "The refund window failed: " followed by the stack
            // trace.
            logger.e("The $kind window failed: ${it.stackTraceToString()}")
        }
}

/**
 * The three entry points differ only in the kind label used in the failure log.
 */
internal suspend fun PaymentHandle.defaultUiForPayment() = defaultUi("payment")

internal suspend fun PaymentHandle.defaultUiForRefund() = defaultUi("refund")

internal suspend fun PaymentHandle.defaultUiForSubscription() = defaultUi("subscription")
