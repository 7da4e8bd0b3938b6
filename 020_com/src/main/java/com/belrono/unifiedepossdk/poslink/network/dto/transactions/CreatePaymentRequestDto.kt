package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.TransactionTypeDtoSerializer
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Internal network DTO for create payment request
 */
@Serializable
internal data class CreatePaymentRequestDto(
    @SerialName("epos_instance_id")
    val eposInstanceId: String?,
    @SerialName("requested_amount")
    val requestedAmount: RequestedAmountDto,
    @SerialName("merchant_reference")
    val merchantReference: String,
    @SerialName("store_id")
    val storeId: String,
    @SerialName("terminal_id")
    val terminalId: String?,
    @SerialName("transaction_type")
    @Serializable(TransactionTypeDtoSerializer::class)
    val transactionType: TransactionTypeDto,
    @SerialName("basket_transaction_id")
    val basketTransactionId: String?,
    @SerialName("tab_id")
    val tabId: String? = null,
    @SerialName("payment_type")
    val tabPaymentType: TabPaymentTypeDto? = null,
    @SerialName("payment_method")
    val tabPaymentMethod: TabPaymentMethodDto? = null,
)
