/*
 * Carries one payment state update as an RPC result, with the transaction amount, tip, currency,
 * state details and whether this update is final.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.payments.InProgressState
import com.belrono.unifiedepssdk.rpcmodels.payments.Metadata
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentState
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentStateReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name serves as the class discriminator when this is encoded polymorphically as a
 * PosLinkRpcResult, and the last four properties default to null, so their keys may be left out
 * when decoding.
 */
@Serializable
@SerialName("makePaymentAndSubscribe->onPaymentStateChanged")
data class MakePaymentStateChange(
        val transactionId: String,
        val amount: Int,
        val tip: Int?,
        val currency: String,
        val gatewayPaymentId: String?,
        val state: PaymentState,
        val inProgressState: InProgressState?,
        val isFinal: Boolean,
        val reason: PaymentStateReason? = null,
        val metadata: Metadata? = null,
        val transactionTimestamp: Long? = null,
        val debugErrorMessage: String? = null
) : PosLinkRpcResult
