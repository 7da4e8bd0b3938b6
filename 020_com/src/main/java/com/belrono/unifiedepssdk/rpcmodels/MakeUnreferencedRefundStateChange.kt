package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.payments.InProgressState
import com.belrono.unifiedepssdk.rpcmodels.payments.Metadata
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentState
import com.belrono.unifiedepssdk.rpcmodels.payments.PaymentStateReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Make Unreferenced Refund State Change.
 */
@Serializable @SerialName("makeUnreferencedRefund->onPaymentStateChanged") internal data class MakeUnreferencedRefundStateChange(
  val transactionId: String,
  val amount: Int,
  val currency: String,
  val gatewayRefundId: String?,
  val state: PaymentState,
  val inProgressState: InProgressState?,
  val isFinal: Boolean,
  val reason: PaymentStateReason? = null,
  val metadata: Metadata? = null,
  val transactionTimestamp: Long? = null,
  val debugErrorMessage: String? = null,
) : PosLinkRpcResult
