/*
 * Declares the internal contract for POSLink calls made through the cloud, on top of what
 * CommonPosLinkApi already defines. One-shot operations are suspend functions that return response
 * DTOs or Unit. Ongoing state is read through Flow-returning methods, each keyed by an identifier
 * that a caller first gets from or passes to a one-shot call: a payment request id, a print
 * request id, a store plus correlation id, or a store plus last event id. Calls that create or
 * change payments, refunds, QR captures and tabs take a caller-supplied idempotency key, so a
 * retried request can reuse its key.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ListPaymentRequestsResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import kotlinx.coroutines.flow.Flow

/**
 * **Cloud-hosted** internal POSLink surface.
 *
 * Extends [CommonPosLinkApi] with the operations offered by the cloud:
 *
 * - **POS infrastructure** — [registerEpos], [getStore], [terminalsList].
 * - **Local payments** — [makeLocalPaymentInTheCloud] sends a local-payment request through the
 *   cloud backend.
 * - **Refunds** — [refundPayment].
 * - **Receipt printing** — [printImage] / [printCustomReceipt] / [printStatusStream] target a
 *   terminal via the cloud.
 * - **QR capture** — [requestQrCapture] / [qrCaptureStream].
 * - **Store config** — [setStoreConfig] writes cloud-side store config.
 * - **Tabs** — the tab lifecycle, bill requests and the tab-event stream ([tabEventStream]).
 */
internal interface PosLinkCloudApi : CommonPosLinkApi {
    // ── Payment operations ─────────────────────────────────────────────────
    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto

    /**
     * Takes the same request and key as makePayment plus a localPaymentRequestId, and returns the
     * same response type, so callers can treat both results alike.
     */
    suspend fun makeLocalPaymentInTheCloud(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        localPaymentRequestId: String,
    ): CreatePaymentResponseDto

    /**
     * Returns RefundApiResult rather than a raw DTO, so the caller must inspect the result to tell
     * which refund outcome came back.
     */
    suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult

    // ── Payment status & cancellation ──────────────────────────────────────
    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent>

    /**
     * Returns nothing, so the caller learns the resulting state from paymentRequestStateStream or
     * retrievePayment, using the same paymentRequestId.
     */
    override suspend fun cancelPayment(paymentRequestId: String)

    /**
     * Fetches a single snapshot of a payment request, as a polling alternative to subscribing to
     * paymentRequestStateStream.
     */
    suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto

    /**
     * Both storeId and merchantReference are required here, whereas listTabs makes
     * merchantReference optional.
     */
    suspend fun listPaymentRequests(
        storeId: String,
        merchantReference: String,
    ): ListPaymentRequestsResponseDto

    // ── Cloud POS infrastructure ───────────────────────────────────────────
    /**
     * Registers this EPOS instance with the cloud for the given store.
     */
    suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto,
    ): EposRegistrationAckDto

    /**
     * Scoped by store only, whereas printImage and respondToBillRequestWithImage need a terminalId
     * alongside the store or tab.
     */
    suspend fun terminalsList(storeId: String): TerminalsResponseDto

    /**
     * Writes one ConfigKeyValue per call and returns nothing, so several settings need several
     * calls.
     */
    suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue)

    /**
     * Read counterpart to setStoreConfig for the same storeId.
     */
    suspend fun getStore(storeId: String): SerializableStore

    // ── Receipt printing ───────────────────────────────────────────────────
    suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray,
    ): PrintResponseDto

    /**
     * Takes only the request DTO, with no separate store or terminal parameters, unlike
     * printImage.
     */
    suspend fun printCustomReceipt(
        printRequest: PrintRequestDto,
    ): PrintResponseDto

    /**
     * Keyed only by printRequestId, so watching a print needs the id of a print that was already
     * submitted.
     */
    fun printStatusStream(printRequestId: String): Flow<PrintStatusEventDto>

    // ── QR capture ─────────────────────────────────────────────────────────
    suspend fun requestQrCapture(
        storeId: String,
        request: CreateQrCaptureRequestDto,
        idempotencyKey: String,
    ): CreateQrCaptureResponseDto

    /**
     * Needs both the storeId given to requestQrCapture and a correlationId to pick out one
     * capture's snapshots.
     */
    fun qrCaptureStream(storeId: String, correlationId: String): Flow<QrCaptureSnapshotDto>

    // ── Tabs ───────────────────────────────────────────────────────────────
    suspend fun openTab(
        openTabRequestDto: OpenTabRequestDto,
        idempotencyKey: String,
    ): OpenTabResponseDto

    /**
     * Every filter defaults to null, so a call with only storeId is valid; statuses is a list of
     * plain strings that this signature does not check.
     */
    suspend fun listTabs(
        storeId: String,
        merchantReference: String? = null,
        statuses: List<String>? = null,
        after: String? = null,
        before: String? = null,
        limit: Int? = null,
    ): TabsListResponseDto

    /**
     * Fetches one tab by its id.
     */
    suspend fun getTab(tabId: String): GetTabResponseDto

    /**
     * Takes only the tab id and returns nothing.
     */
    suspend fun closeTab(tabId: String)

    /**
     * Answers a tab's bill request with a structured body. respondToBillRequestWithImage answers
     * it with an image, and respondWithError answers it with an error.
     */
    suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto)

    /**
     * Image variant of a bill response: the amount and currency are passed as separate values
     * rather than in a DTO, and a terminal id is required.
     */
    suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    )

    /**
     * Answers a tab's request with an error body instead of a bill.
     */
    suspend fun respondWithError(tabId: String, body: RespondWithErrorRequestDto)

    /**
     * Tab-event stream of [TabStreamMessage]s for the given store.
     */
    fun tabEventStream(
        storeId: String,
        lastEventId: String?,
    ): Flow<TabStreamMessage>
}
