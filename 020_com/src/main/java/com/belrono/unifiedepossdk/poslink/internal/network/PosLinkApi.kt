/*
 * Declares the network contract the SDK uses to reach the pos link backend: looking up stores and
 * terminals, creating, refunding, retrieving and cancelling payments, printing receipts or images,
 * and opening, listing and answering tabs. Request-response calls are suspend functions returning
 * response DTOs or Unit. Payment state, print status and tab events come back as Flow streams,
 * keyed by the id an earlier call returned or by store.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.StoresResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import kotlinx.coroutines.flow.Flow

internal interface PosLinkApi {
    suspend fun storesList(): StoresResponseDto

    suspend fun terminalsList(storeId: String): TerminalsResponseDto

    /**
     * The idempotency key is passed next to the request DTO rather than inside it, so a caller can
     * reuse the same key when it repeats the call.
     */
    suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String
    ): CreatePaymentResponseDto

    /**
     * Unlike makePayment, this returns a RefundApiResult rather than a response DTO.
     */
    suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String
    ): RefundApiResult

    suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto

    /**
     * Not a suspend function, so the Flow is returned at once and updates arrive only while it is
     * collected.
     */
    fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent>

    suspend fun cancelPayment(paymentRequestId: String)

    suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto

    /**
     * Sends raw image bytes addressed by store and terminal, in place of the PrintRequestDto that
     * printCustomReceipt takes.
     */
    suspend fun printImage(storeId: String, terminalId: String, imageByteArray: ByteArray): PrintResponseDto

    fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto>

    suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue)

    suspend fun openTab(openTabRequestDto: OpenTabRequestDto, idempotencyKey: String): OpenTabResponseDto

    /**
     * Only storeId is required. In Kotlin, overrides cannot redeclare default values, so every
     * caller going through this interface gets these null defaults.
     */
    suspend fun listTabs(
        storeId: String,
        merchantReference: String? = null,
        statuses: List<String>? = null,
        after: String? = null,
        before: String? = null,
        limit: Int? = null,
    ): TabsListResponseDto

    suspend fun getTab(tabId: String): GetTabResponseDto

    suspend fun closeTab(tabId: String)

    suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto)

    /**
     * The image variant takes amount and currency as separate parameters instead of a
     * RespondToBillRequestDto body.
     */
    suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    )

    suspend fun respondWithError(tabId: String, body: RespondWithErrorRequestDto)

    /**
     * lastEventId is nullable, so a caller with no earlier event passes null.
     */
    fun tabEventStream(storeId: String, lastEventId: String?): Flow<TabStreamMessage>

    /**
     * Nested in the interface, so callers refer to it as PosLinkApi.PaymentAlreadyFinished. Its
     * message is fixed.
     */
    class PaymentAlreadyFinished : Exception("Payment already finished")
}
