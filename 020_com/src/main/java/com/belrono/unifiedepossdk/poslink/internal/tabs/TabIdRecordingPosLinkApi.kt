/*
 * Wraps a PosLinkCloudApi so that every tab the backend hands back, whether from openTab, getTab,
 * each entry of a listTabs page or an event on the tab stream, is written into the shared
 * TabIdRegistry before the caller sees it. Data always flows delegate first, then registry, then
 * caller, so a failing delegate call records nothing. Interface delegation via `by delegate`
 * already forwards any member not overridden, and the explicit overrides below the tab methods
 * only pass their arguments straight through.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.poslink.internal.network.ConfigKeyValue
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.TabStreamMessage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabIdRecordable
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Decorator over [PosLinkCloudApi] that records the backend-issued tab id alongside the
 * merchant's `merchantReference` in [TabIdRegistry] whenever a tab is returned by `openTab`,
 * `listTabs` or `getTab`, or arrives as an `EventEnvelope` on the tab event stream.
 * All other calls are forwarded to the delegate unchanged.
 */
internal class TabIdRecordingPosLinkApi(
    private val delegate: PosLinkCloudApi,
    private val tabIdRegistry: TabIdRegistry,
) : PosLinkCloudApi by delegate {

    override suspend fun openTab(
        openTabRequestDto: OpenTabRequestDto,
        idempotencyKey: String,
    ): OpenTabResponseDto {
        val response = delegate.openTab(openTabRequestDto, idempotencyKey)
        // Recording finishes before the response is returned, so a caller that gets the opened tab
        // can already resolve its mapping in the registry.
        record(response)
        return response
    }

    override suspend fun listTabs(
        storeId: String,
        merchantReference: String?,
        statuses: List<String>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): TabsListResponseDto {
        val response =
            delegate.listTabs(storeId, merchantReference, statuses, after, before, limit)
        // Every tab on the page is recorded in list order, and an empty list records nothing. If
        // one record call throws, tabs recorded before it stay in the registry and the response is
        // not returned.
        response.tabs.forEach { record(it) }
        return response
    }

    override suspend fun getTab(tabId: String): GetTabResponseDto {
        val response = delegate.getTab(tabId)
        // Uses the same ordering as openTab: the tab is recorded only after getTab succeeds and
        // before the response reaches the caller.
        record(response)
        return response
    }

    /**
     * The flow is cold, so recording happens only while someone collects it. onEach records each
     * event before emitting it downstream, so a collector never sees an event whose mapping is not
     * yet stored. Other TabStreamMessage kinds pass through unchanged.
     */
    override fun tabEventStream(
        storeId: String,
        lastEventId: String?,
    ): Flow<TabStreamMessage> =
        delegate.tabEventStream(storeId, lastEventId).onEach { message ->
            if (message is TabStreamMessage.EventEnvelope) {
                // Because record suspends, emission of this envelope waits until the registry
                // write finishes. An exception from the registry ends the flow with that error.
                record(message.event)
            }
        }

    /**
     * Records the mapping between the backend-issued `tabId` and the `merchantReference`.
     */
    private suspend fun record(recordable: TabIdRecordable) {
        // The backend id is wrapped as BackendTabId and merchantReference as TabId. For example, a
        // tab with tabId "b1" and merchantReference "m1" records BackendTabId("b1") against
        // TabId("m1").
        tabIdRegistry.record(
            backendId = BackendTabId(recordable.tabId),
            eposId = TabId(recordable.merchantReference),
        )
    }

    // ===== Payment façade: pure forwarding to delegate. =====
    // The decorator only records the tab id on Tab responses.

    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ) = delegate.makePayment(createPaymentRequestDto, idempotencyKey)

    /**
     * The returned stream is the delegate's own flow with no onEach attached, so payment state
     * updates never touch the registry.
     */
    override fun paymentRequestStateStream(
        paymentRequestId: String,
    ) = delegate.paymentRequestStateStream(paymentRequestId)

    override suspend fun cancelPayment(paymentRequestId: String) = delegate.cancelPayment(paymentRequestId)

    override suspend fun makeLocalPaymentInTheCloud(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        localPaymentRequestId: String,
    ) = delegate.makeLocalPaymentInTheCloud(
        createPaymentRequestDto,
        idempotencyKey,
        localPaymentRequestId
    )

    // ===== Setup forwarding. =====

    override suspend fun getStore(storeId: String) = delegate.getStore(storeId)

    override suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto,
    ) = delegate.registerEpos(storeId, eposInstanceId, registration)

    /**
     * Setup calls carry no tab data, so their results pass through as returned.
     */
    override suspend fun terminalsList(storeId: String) = delegate.terminalsList(storeId)

    // ===== Refund forwarding. =====

    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ) = delegate.refundPayment(refundPaymentRequestDto, idempotencyKey)

    override suspend fun retrievePayment(paymentRequestId: String) =
        delegate.retrievePayment(paymentRequestId)

    override suspend fun listPaymentRequests(
        storeId: String,
        merchantReference: String,
    ) = delegate.listPaymentRequests(storeId, merchantReference)

    // ===== Printing forwarding. =====

    override suspend fun printCustomReceipt(printRequest: PrintRequestDto) =
        delegate.printCustomReceipt(printRequest)

    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray,
    ) = delegate.printImage(storeId, terminalId, imageByteArray)

    /**
     * Unlike tabEventStream, this flow is returned untouched and nothing is intercepted per
     * message.
     */
    override fun printStatusStream(
        printRequestId: String,
    ) = delegate.printStatusStream(printRequestId)

    // ===== Scanning forwarding. =====

    override suspend fun requestQrCapture(
        storeId: String,
        request: CreateQrCaptureRequestDto,
        idempotencyKey: String,
    ) = delegate.requestQrCapture(storeId, request, idempotencyKey)

    override fun qrCaptureStream(
        storeId: String,
        correlationId: String,
    ) = delegate.qrCaptureStream(storeId, correlationId)

    // ===== Config forwarding. =====

    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) =
        delegate.setStoreConfig(storeId, config)

    // ===== Bill-request forwarding. =====

    override suspend fun closeTab(tabId: String) = delegate.closeTab(tabId)

    /**
     * Takes the backend tab id string as given and forwards it without looking anything up in the
     * registry, so callers must supply the backend id themselves.
     */
    override suspend fun respondToBillRequest(
        tabId: String,
        body: RespondToBillRequestDto,
    ) = delegate.respondToBillRequest(tabId, body)

    /**
     * All fields, including the raw image bytes, reach the delegate exactly as passed, in the same
     * order.
     */
    override suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    ) = delegate.respondToBillRequestWithImage(
        tabId,
        terminalId,
        totalAmount,
        currency,
        imageByteArray
    )

    /**
     * Error responses are forwarded like bill responses: the given tabId string is used directly
     * and no mapping is read or written.
     */
    override suspend fun respondWithError(
        tabId: String,
        body: RespondWithErrorRequestDto,
    ) = delegate.respondWithError(tabId, body)
}
