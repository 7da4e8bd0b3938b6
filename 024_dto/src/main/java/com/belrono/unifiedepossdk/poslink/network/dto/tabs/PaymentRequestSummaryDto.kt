/*
 * Decodes a payment request summary from snake_case JSON with kotlinx.serialization, mapping each
 * key onto a camelCase property through SerialName. Status, payment type and metadata use DTO
 * types from the transactions and tabs packages. Timestamps become kotlin.time.Instant values, and
 * the requested amount is held in the nested AmountDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionMetadataDto
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with a default (method, metadata, transactionTimestamp, terminalId) may be missing from
 * the JSON and decode as null; any other missing field makes decoding fail.
 */
@Serializable
internal data class PaymentRequestSummaryDto(
    @SerialName("payment_request_id")
    val paymentRequestId: String,

    @SerialName("merchant_reference")
    val merchantReference: String,

    val status: PaymentRequestStatusDto,

    @SerialName("requested_amount")
    val amount: AmountDto,

    @SerialName("payment_method")
    val method: TabPaymentMethodDto? = null,

    @SerialName("payment_type")
    val type: TabPaymentTypeDto,

    @SerialName("created_at")
    val createdAt: Instant,

    @SerialName("updated_at")
    val updatedAt: Instant,

    val metadata: TransactionMetadataDto? = null,

    @SerialName("transaction_timestamp")
    val transactionTimestamp: Instant? = null,

    @SerialName("terminal_id")
    val terminalId: String? = null,
) {
    /**
     * Its keys are currency, amount and tip, matching the property names since none has a
     * SerialName. Amount and tip are read as plain Int values with no unit conversion here. A
     * missing tip decodes as null, but a missing currency or amount makes decoding fail.
     */
    @Serializable
    internal data class AmountDto(
        val currency: String,
        val amount: Int,
        val tip: Int? = null
    )
}
