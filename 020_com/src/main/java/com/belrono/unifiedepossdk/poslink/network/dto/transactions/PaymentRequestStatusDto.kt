package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

/** A payment request's status on the wire. */
@Serializable
internal enum class PaymentRequestStatusDto { NEW, IN_PROGRESS, SUCCESSFUL, CANCELLING, CANCELLED, FAILED }
