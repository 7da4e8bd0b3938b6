/*
 * Collects the upstream flow into the caller's collector through a
 * ProgressDetailsUnavailableCollector, so ProgressDetailsUnavailable can be placed ahead of the
 * first event. The class is called like a function and does not itself implement Flow.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * [ProgressDetailsUnavailableOnceAnswered] is a flow operator that injects
 * [PaymentRequestUpdateEvent.ProgressDetailsUnavailable] at most once, before the first event,
 * when the terminal has been heard from by then.
 */
internal class ProgressDetailsUnavailableOnceAnswered(
    private val flow: Flow<PaymentRequestUpdateEvent>,
    private val api: LocalTunnelPosLinkApi,
    private val paymentRequestId: String,
) {

    /**
     * A new BooleanRef, false at first, is made on each call, so each collection can announce once
     * on its own; the call suspends until the upstream completes.
     */
    suspend operator fun invoke(collector: FlowCollector<PaymentRequestUpdateEvent>) =
        flow.collect(
            ProgressDetailsUnavailableCollector(
                announced = Ref.BooleanRef(),
                api = api,
                paymentRequestId = paymentRequestId,
                downstream = collector,
            )
        )
}
