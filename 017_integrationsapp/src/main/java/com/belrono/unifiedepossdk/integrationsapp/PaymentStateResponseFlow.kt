/*
 * Adapts a flow of payment state details into a flow of JSON-RPC responses for one make-payment
 * request.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.MakePaymentAndSubscribe
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateResponseFlow(
    private val source: Flow<PaymentStateSubscription.PaymentStateDetails>,
    private val handler: UnifiedSdkClientRequestHandler,
    private val subscribe: MakePaymentAndSubscribe,
    private val requestId: StringOrNumber?
): Flow<JsonRpcResponse> {
    /**
     * Nothing runs until collected: each collect call starts a new collection of source through a
     * fresh wrapping collector and suspends until source completes.
     */
    override suspend fun collect(collector: FlowCollector<JsonRpcResponse>) {
        source
            .collect(PaymentStateResponseCollector(collector, handler, subscribe, requestId))
    }
}
