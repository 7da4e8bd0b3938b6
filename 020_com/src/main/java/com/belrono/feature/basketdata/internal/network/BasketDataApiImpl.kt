/*
 * Implements the basket-data network API over Ktor, using one client made at construction for the
 * production or staging host. Each method builds a JSON or bodiless request to a basket-data path
 * and sends it. It also hands the request builder to HttpClientProvider.httpRequestBuilder with a
 * path string that has placeholders where the real ids go. It then reads the response DTO and
 * returns a domain id or value.
 */
package com.belrono.feature.basketdata.internal.network

import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.BasketDataApi
import com.belrono.feature.basketdata.BasketTransactionId
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.feature.basketdata.PurchaseId
import com.belrono.feature.basketdata.PurchasePaymentMethod
import com.belrono.feature.basketdata.PurchaseTransactionId
import com.belrono.feature.basketdata.internal.network.dto.AllocatedLineItemDto
import com.belrono.feature.basketdata.internal.network.dto.Amount
import com.belrono.feature.basketdata.internal.network.dto.ChannelEnum
import com.belrono.feature.basketdata.internal.network.dto.CreatePurchaseDto
import com.belrono.feature.basketdata.internal.network.dto.CreatePurchaseResponseDto
import com.belrono.feature.basketdata.internal.network.dto.DiscountItemDto
import com.belrono.feature.basketdata.internal.network.dto.GetReceiptSeriesCountersResponseDto
import com.belrono.feature.basketdata.internal.network.dto.LineItemDto
import com.belrono.feature.basketdata.internal.network.dto.PaymentMethodEnumDto
import com.belrono.feature.basketdata.internal.network.dto.PurchaseDto
import com.belrono.feature.basketdata.internal.network.dto.PurchaseTransactionResponseDto
import com.belrono.feature.basketdata.internal.network.dto.RefundBasketDto
import com.belrono.feature.basketdata.internal.network.dto.RegisterReceiptDeviceCodeResponseDto
import com.belrono.feature.basketdata.internal.network.dto.SourceSystemEnum
import com.belrono.feature.basketdata.internal.network.dto.SplitTypeEnumDto
import com.belrono.feature.basketdata.internal.network.dto.TransactionTypeEnumDto
import com.belrono.network.httpclient.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class BasketDataApiImpl(
  val httpClientProvider: HttpClientProvider,
  val isProductionEnv: Boolean
) : BasketDataApi {

  /**
   * with(isProductionEnv) binds the flag as this, so true picks the production host and false the
   * staging host, once per instance.
   */
  private val httpClient = httpClientProvider.provide(with(isProductionEnv) {
    if (this) "api.production.example" else "api.staging.example"
  })
  /**
   * Any eposInstanceId starting with this marker is reported as EMBEDDED_EPOS, while other ids and
   * a null id are reported as EPOS_SDK.
   */
  private val embeddedEposInstanceIdPrefix = "@@com.belrono.embedded.epos@@"

  /**
   * Sums tax and discount from the line items, tags the source system, and posts the whole basket
   * with the optional store details; returns the server's purchase id.
   */
  override
  suspend fun createPurchase(
    storeId: String,
    purchaseData: PurchaseData,
    totalAmount: Int,
    externalRefId: String?,
    currency: String,
    eposInstanceId: String?,
    originHeaders: Map<String, String>
  ): PurchaseId {
    // Tax total is only sent when at least one line item carries a tax amount
    val taxAmount =
      if (purchaseData.lineItems.none { it.lineTaxAmount != null }) null
      else purchaseData.lineItems.sumOf { it.lineTaxAmount ?: 0 }
    // Unlike tax, the discount total is always sent, even when it is 0. For tax, items with null
    // and 20 give 20, and all-null gives null rather than 0.
    val discount = purchaseData.lineItems.sumOf { it.lineDiscountAmount }
    val storeInfo = purchaseData.purchaseStoreInfo

    // After the two named arguments, the rest are positional, so they must stay in the exact
    // parameter order of CreatePurchaseDto.
    val res: CreatePurchaseResponseDto = httpClient.post("/basket-data/v1/purchases") {
      headers {
        contentType(ContentType.Application.Json)
        // Caller headers are appended after the content type, so a repeated name adds another
        // value rather than replacing it.
        originHeaders.forEach { (name, value) -> append(name, value) }
      }
      httpClientProvider.httpRequestBuilder(this, "/basket-data/v1/purchases")
      // A null purchaseStoreInfo sends null for every store field.
      setBody(
        CreatePurchaseDto(
          storeId = storeId,
          // Embedded EPOS instances are recognised by their id prefix
          sourceSystem = with(eposInstanceId?.startsWith(embeddedEposInstanceIdPrefix) ?: false) {
            if (this) SourceSystemEnum.EMBEDDED_EPOS else SourceSystemEnum.EPOS_SDK
          },
          externalRefId,
          ChannelEnum.IN_STORE,
          currency,
          totalAmount,
          taxAmount,
          discount,
          purchaseData.lineItems.map { LineItemDto.fromDomain(it) },
          purchaseData.discountItems.map { DiscountItemDto.fromDomain(it) },
          purchaseData.receiptNumber,
          storeInfo?.registeredName,
          storeInfo?.registeredNumber,
          storeInfo?.registeredAddress,
          storeInfo?.storeName,
          storeInfo?.tradingAddress,
          storeInfo?.vatNumber,
          storeInfo?.country
        )
      )
    }.body<CreatePurchaseResponseDto>()
    return PurchaseId(res.purchaseId)
  }

  /**
   * Records a single payment against a purchase: the total and currency are sent as one Amount,
   * and the split type is always NONE.
   */
  override suspend fun purchaseTransaction(
    purchaseId: String,
    totalAmount: Int,
    currency: String,
    allocatedLineItems: List<AllocatedLineItem>,
    paymentMethod: PurchasePaymentMethod
  ): BasketTransactionId {
    // purchaseId is inserted into the path as given, without encoding.
    val res: PurchaseTransactionResponseDto = httpClient.post("/basket-data/v1/purchases/${purchaseId}/transactions") {
      headers {
        contentType(ContentType.Application.Json)
      }
      httpClientProvider.httpRequestBuilder(
        this,
        "/basket-data/v1/purchases/:purchase_id/transactions"
      )
      setBody(
        PurchaseDto(
          TransactionTypeEnumDto.PAYMENT,
          allocatedLineItems.map { AllocatedLineItemDto.fromDomain(it) },
          Amount(totalAmount, currency),
          paymentMethod.toDto(),
          SplitTypeEnumDto.NONE
        )
      )
    }.body<PurchaseTransactionResponseDto>()
    return BasketTransactionId(res.purchaseTransactionId)
  }

  /**
   * Posts a refund keyed by the transaction id; the allocated items and the receipt number may be
   * null.
   */
  override suspend fun purchaseRefund(
    purchaseTransactionId: PurchaseTransactionId,
    amount: Int,
    currency: String,
    allocatedLineItems: List<AllocatedLineItem>?,
    receiptNumber: String?
  ): BasketTransactionId {
    val res: PurchaseTransactionResponseDto = httpClient.post("/basket-data/v1/purchases/${purchaseTransactionId.value}/refunds") {
      headers {
        contentType(ContentType.Application.Json)
      }
      httpClientProvider.httpRequestBuilder(
        this,
        "/basket-data/v1/purchases/:transaction_id/refunds"
      )
      setBody(RefundBasketDto(
        allocatedLineItems?.map {
          AllocatedLineItemDto.fromDomain(it)
        },
        Amount(amount, currency),
        receiptNumber
      ))
    }.body<PurchaseTransactionResponseDto>()
    return BasketTransactionId(res.purchaseTransactionId)
  }

  /**
   * The when has no else branch, so adding a PurchasePaymentMethod value will not compile until it
   * is mapped here.
   */
  private fun PurchasePaymentMethod.toDto(): PaymentMethodEnumDto = when (this) {
    PurchasePaymentMethod.CASH -> PaymentMethodEnumDto.CASH
    PurchasePaymentMethod.CARD -> PaymentMethodEnumDto.CARD
    PurchasePaymentMethod.VOUCHER -> PaymentMethodEnumDto.VOUCHER
    PurchasePaymentMethod.OTHER -> PaymentMethodEnumDto.OTHER
  }

  /**
   * Sends a PUT with no body; the store and device ids go into the path, and the response's
   * receiptDeviceCode is returned.
   */
  override suspend fun registerReceiptDeviceCode(
    storeId: String, deviceIdentifier: String
  ): String {
    val urlSuffix =
      "/basket-data/v1/stores/${storeId}/pos-installs/${deviceIdentifier}/receipt-device-code"

    val response =
      httpClient.put(urlSuffix) {
        httpClientProvider.httpRequestBuilder(
          this,
          "/basket-data/v1/stores/:store_id/pos-installs/:pos_install_handle/receipt-device-code"
        )
      }.body<RegisterReceiptDeviceCodeResponseDto>()
    return response.receiptDeviceCode
  }

  /**
   * Fetches the last sequence number for each requested receipt-series prefix in a store.
   */
  override suspend fun getReceiptSeriesCounters(
    storeId: String,
    prefixes: List<String>
  ): Map<String, Long> {
    // Prefixes become repeated query parameters, so ["A","B"] gives "?prefix=A&prefix=B". An empty
    // list leaves a bare "?", and the values are not URL-encoded.
    val response: GetReceiptSeriesCountersResponseDto = httpClient.get(
      "/basket-data/v1/stores/${storeId}/receipt-series/counters?${prefixes.joinToString("&") { "prefix=${it}" }}"
    ) {
      httpClientProvider.httpRequestBuilder(
        this,
        "/basket-data/v1/stores/:store_id/receipt-series/counters"
      )
    }.body()
    // associate keeps the last entry when the response repeats a prefix.
    return response.counters.associate { it.prefix to it.lastSequence }
  }
}
