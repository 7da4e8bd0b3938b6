/*
 * Models the JSON body for creating a payment and gives each property its snake_case key; amount,
 * store and transaction type are required, while the instance, source and terminal IDs may be
 * null.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePaymentRequestDto(
    @SerialName("epos_instance_id")
    val eposInstanceId: String?,
    @SerialName("requested_amount")
    val requestedAmount: RequestedAmountDto,
    @SerialName("source_reference_id")
    val sourceReferenceId: String?,
    @SerialName("store_id")
    val storeId: String,
    @SerialName("terminal_id")
    val terminalId: String?,
    @SerialName("transaction_type")
    val transactionType: String,
)
