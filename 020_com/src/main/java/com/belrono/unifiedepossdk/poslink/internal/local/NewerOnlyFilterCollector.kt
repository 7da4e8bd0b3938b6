/*
 * Wraps a flow collector to drop stale local updates, using a per-request version watermark stored
 * in the api's shared locallyCreated map.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops updates whose local state version is older than the highest one
 * already seen for [requestId]. That watermark lives in [locallyCreated], the
 * payment's map entry, and is raised by every versioned update. Updates
 * without a version pass.
 */
internal class NewerOnlyFilterCollector(
  private val downstream: FlowCollector<PaymentRequestUpdateEvent>,
  private val api: LocalTunnelPosLinkApi,
  private val requestId: String,
) : FlowCollector<PaymentRequestUpdateEvent> {

  override suspend fun emit(value: PaymentRequestUpdateEvent) {
    val version = value.localStateVersion()
    val forward =
      if (version == null) {
        true
      } else {
        // updateAndGet reruns the lambda on contention, so the max is applied atomically. An
        // unknown requestId returns the map unchanged.
        val updated = api.locallyCreated.updateAndGet { payments ->
          val payment = payments[requestId] ?: return@updateAndGet payments
          payments + (requestId to payment.copy(appliedVersion = maxOf(payment.appliedVersion, version)))
        }
        // With no entry the floor is the event's own version, so the event passes. For example,
        // with applied 5, event 3 is dropped, and event 7 raises the floor to 7 and passes.
        val floor = updated[requestId]?.appliedVersion ?: version
        version >= floor
      }
    if (forward) downstream.emit(value)
  }
}
