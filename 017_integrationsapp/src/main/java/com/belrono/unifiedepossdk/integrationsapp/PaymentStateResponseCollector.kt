/*
 * Turns each payment state update into a JSON-RPC message for a downstream collector. Each value
 * is cast, mapped through the handler's IPC converters into a payment state change, and sent as
 * the request's result or as a server event. A final state also drops the transaction from the
 * handler's active payment subscriptions.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcServerEventBody
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentStateChange
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateResponseCollector<T>(
    private val collector: FlowCollector<JsonRpcResponse>,
    private val handler: UnifiedSdkClientRequestHandler,
    private val subscribe: MakePaymentAndSubscribe,
    private val requestId: StringOrNumber?
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unconstrained, but every value must be PaymentStateDetails or this cast throws
        // ClassCastException.
        val state = value as PaymentStateSubscription.PaymentStateDetails
        if (state.isFinal()) {
            // Removal comes before the response is built and emitted, so the entry is gone even if
            // the downstream emit fails.
            handler.activeMakePaymentSubs.remove(subscribe.transactionId)
        }

        // Inside with(state), this.state is the details' own state field, not the local variable.
        // Nullable fields use ?.run, so a null stays null instead of reaching toIpcResponse.
        val response: JsonRpcResponse = with(state) {
            val makePaymentStateDetailsChange =
                MakePaymentStateChange(
                    transactionId = subscribe.transactionId,
                    amount = amount,
                    tip = tip,
                    currency = currency,
                    gatewayPaymentId = gatewayPaymentId?.id,
                    state = handler.toIpcResponse(this.state),
                    inProgressState = inProgressState?.run { handler.toIpcResponse(this) },
                    isFinal = isFinal(),
                    reason = reason?.run { handler.toIpcResponse(this) },
                    metadata = metadata?.run { handler.toIpcResponse(this) },
                    transactionTimestamp = transactionTimestamp,
                    debugErrorMessage= debugErrorMessage
                )


            // A final state answers the request; earlier states go out as server events.
            if (isFinal()) {

                // The final result carries requestId, which may be null, as its id; server events
                // carry no id.
                JsonRpcResultResponseBody(
                    result = makePaymentStateDetailsChange,
                    id = requestId
                )
            } else {
                JsonRpcServerEventBody(
                    params = makePaymentStateDetailsChange
                )
            }
        }

        collector.emit(response)
    }
}
