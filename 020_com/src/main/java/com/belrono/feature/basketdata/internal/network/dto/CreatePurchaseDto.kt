/*
 * Describes the body sent to create a purchase: a store, source system and channel, totals, line
 * items and discounts, plus optional receipt and registered-business details, serialized with
 * kotlinx.serialization.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePurchaseDto(
    @SerialName("store_id")
    val storeId: String,
    @SerialName("source_system")
    val sourceSystem: SourceSystemEnum,
    @SerialName("external_reference_id")
    val externalReferenceId: String?,
    val channel: ChannelEnum,
    val currency: String,
    @SerialName("total_amount")
    val totalAmount: Int,
    @SerialName("total_tax_amount")
    val totalTaxAmount: Int?,
    @SerialName("total_discount_amount")
    val totalDiscountAmount: Int,
    val lines: List<LineItemDto>,
    val discounts: List<DiscountItemDto>,
    @SerialName("receipt_number")
    val receiptNumber: String? = null,
    @SerialName("registered_name")
    val registeredName: String? = null,
    @SerialName("registered_number")
    val registeredNumber: String? = null,
    @SerialName("registered_address")
    val registeredAddress: String? = null,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("trading_address")
    val tradingAddress: String? = null,
    @SerialName("vat_number")
    val vatNumber: String? = null,
    val country: String? = null,
)
