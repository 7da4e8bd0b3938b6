/*
 * Implements the PosLinkTabs operations on top of PosLinkApi. Each suspend operation first reads
 * the linked store id and returns a NoLinkedStore failure if there is none. Operations on an
 * existing tab then translate the caller's TabId into a backend id through TabIdRegistry before
 * calling the API. Each API call runs inside runSuspendCatching, so thrown errors become
 * TabOperationFailure or ShowBillFailure values instead of exceptions, and private helpers turn
 * response DTOs into SDK models. The tabEvents flow relays TabEventStreamManager events, swapping
 * backend tab ids for local references from the same registry.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.ConfigKeyValue
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.printing.toPrintModelDto
import com.belrono.unifiedepossdk.poslink.internal.transactions.toSdkMetadata
import com.belrono.unifiedepossdk.poslink.models.tabs.PaymentRequestSummary
import com.belrono.unifiedepossdk.poslink.models.tabs.ShowBillFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.Tab
import com.belrono.unifiedepossdk.poslink.models.tabs.TabErrorCode
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabOperationFailure
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPage
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentMethod
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentType
import com.belrono.unifiedepossdk.poslink.models.tabs.TabStatus
import com.belrono.unifiedepossdk.poslink.models.tabs.TabSummary
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PaymentRequestSummaryDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabAmountDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabErrorCodeDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabSummaryDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

/**
 * Holds no mutable state of its own: the linked store is read fresh from linkingDetailsStore on
 * every call, and tab id mapping is delegated to tabIdRegistry. eposInstanceId is used only when
 * opening a tab and may be null.
 */
internal class PosLinkTabsImpl(
    private val posLinkApi: PosLinkApi,
    private val eposInstanceId: String?,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val tabIdRegistry: TabIdRegistry,
    private val manager: TabEventStreamManager,
) : PosLinkTabs {

    // Events are buffered without limit so a slow collector does not hold up the stream manager.
    override val tabEvents: Flow<TabEvent> =
        manager.stream
            .transformWhile { event ->
                emit(event)
                // Returning false after emitting means the first PaymentsComplete is still
                // delivered, and then the flow completes and stops collecting manager.stream. A
                // collector that wants events after a completed payment has to collect tabEvents
                // again.
                event !is TabEvent.PaymentsComplete
            }
            .map { event ->
                val backendId = when (event) {
                    is TabEvent.CheckoutStarted -> event.tabId
                    is TabEvent.PaymentsComplete -> event.tabRef
                    is TabEvent.TabException -> event.tabRef
                    is TabEvent.ConnectionState -> null
                }
                // Events that carry a backend tab id are rebuilt with the local tabRef; connection
                // state events pass through unchanged.
                if (backendId != null) {
                    // CheckoutStarted exposes its backend id as tabId while the other two event
                    // types expose it as tabRef, which is why the id is picked out per type above.
                    // Every such event goes through ensureRegistered, so a backend id seen first
                    // in an event still gets a local reference.
                    val tabRef = tabIdRegistry.ensureRegistered(backendId)
                    // The event type is matched again so each event can be rebuilt with the new
                    // reference. The ConnectionState branch only keeps this when exhaustive, since
                    // backendId is null for that type and it takes the else path instead.
                    when (event) {
                        is TabEvent.CheckoutStarted -> TabEvent.CheckoutStarted(
                            tabRef = tabRef,
                            paymentRequest = event.paymentRequest,
                            printModel = event.printModel,
                            webPageUri = event.webPageUri,
                        )

                        is TabEvent.PaymentsComplete -> TabEvent.PaymentsComplete(
                            tabRef = tabRef,
                            paymentSummary = event.paymentSummary,
                        )

                        is TabEvent.TabException -> TabEvent.TabException(
                            tabRef = tabRef,
                            failure = event.failure,
                        )

                        is TabEvent.ConnectionState -> event
                    }
                } else {
                    // Only ConnectionState events reach this branch.
                    event
                }
            }
            .buffer(Channel.UNLIMITED)

    /**
     * Turns the store-level pay-at-table setting on or off; a successful response body is
     * discarded by mapping it to Unit.
     */
    override suspend fun setPayAtTableEnabledOnStore(enable: Boolean): Result<Unit, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // runSuspendCatching turns a thrown exception into an Err but lets coroutine cancellation
        // propagate, so cancelling the caller is not reported as a failure.
        return runSuspendCatching { posLinkApi.setStoreConfig(storeId, ConfigKeyValue.PayAtTable(enable)) }
            .map { }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun openTab(
        tabName: String,
        tabId: TabId,
        currency: String,
    ): Result<Tab, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // A new key is generated on each openTab call rather than derived from tabId or tabName.
        val idempotencyKey = PosLinkIdempotencyKey.generate()
        // The caller's TabId travels as merchantReference, and toTab reads merchantReference back
        // into the returned TabId.
        val requestBody = OpenTabRequestDto(
            storeId = storeId,
            currency = currency,
            tabName = tabName,
            merchantReference = tabId.value,
            eposInstanceId = eposInstanceId,
        )
        return runSuspendCatching { posLinkApi.openTab(requestBody, idempotencyKey) }
            .map { it.toTab() }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun listTabs(
        statuses: List<TabStatus>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): Result<TabPage, TabOperationFailure> {
        // Example: statuses [OPEN, UNKNOWN] sends ["OPEN"], while [UNKNOWN] alone filters down to
        // an empty list and sends null. A null statuses argument also sends null.
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // UNKNOWN is never sent; an empty filter is sent as no filter.
        val statusNames = statuses
            ?.filter { it != TabStatus.UNKNOWN }
            ?.map { it.name }
            ?.takeIf { it.isNotEmpty() }
        // The cursors are passed through unchanged. In the page, nextCursor and previousCursor are
        // null whenever the response has no paging block or no cursors.
        return runSuspendCatching {
            posLinkApi.listTabs(
                storeId = storeId,
                status = statusNames,
                after = after,
                before = before,
                limit = limit,
            )
        }
            .map { response ->
                TabPage(
                    tabs = response.tabs.map { it.toTabSummary() },
                    nextCursor = response.paging?.cursors?.after,
                    previousCursor = response.paging?.cursors?.before,
                )
            }.mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    /**
     * If resolving the tab id fails, andThen stops the chain and getTab is never called. Both
     * resolution and fetch errors map through the same toTabOperationFailure.
     */
    override suspend fun getTab(tabId: TabId): Result<Tab, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        return tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .andThen { backendTabId ->
                runSuspendCatching { posLinkApi.getTab(backendTabId) }
                    .map { it.toTab() }
                    .mapError { it.toRequestFailure().toTabOperationFailure() }
            }
    }

    /**
     * Same resolve-then-call chain as getTab; the close response is dropped and success is
     * reported as Unit.
     */
    override suspend fun closeTab(tabId: TabId): Result<Unit, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        return tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .andThen { backendTabId ->
                runSuspendCatching { posLinkApi.closeTab(backendTabId) }
                    .map { }
                    .mapError { it.toRequestFailure().toTabOperationFailure() }
            }
    }

    /**
     * Shows a bill on a terminal for a tab, either as an uploaded image or as a JSON body with an
     * optional print model.
     */
    override suspend fun respondToBillRequest(
        tabId: TabId,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        printModel: Template?,
        billImage: Image?,
    ): Result<Unit, ShowBillFailure> {
        // Unlike the other operations, this one reports bill-specific failures. Resolution errors
        // also go through toShowBillFailure, so an HTTP 404 while resolving the id becomes
        // TabInWrongState.
        val storeId = linkedStoreId() ?: return Err(ShowBillFailure.NoLinkedStore)
        return tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toShowBillFailure() }
            .andThen { backendTabId ->
                runSuspendCatching {
                    // When an image is supplied, it takes priority and printModel is not sent at
                    // all.
                    if (billImage != null) {
                        // The cast assumes the Image was created by the platform layer. A
                        // different Image implementation throws here, and runSuspendCatching
                        // catches that error and maps it like any other failure.
                        val bytes = (billImage as InternalPlatformImage).asByteArray()
                        // Here the backend tab id is passed as merchantReference.
                        posLinkApi.respondToBillRequestWithImage(
                            merchantReference = backendTabId,
                            terminalId = terminalId,
                            amount = totalAmount,
                            currency = currency,
                            image = bytes,
                        )
                    } else {
                        // Example: totalAmount 2500 with currency "GBP" is sent as amount {2500,
                        // "GBP"} together with the converted print model, or with no print model
                        // if none was given.
                        val requestBody = RespondToBillRequestDto(
                            terminalId = terminalId,
                            amount = TabAmountDto(
                                amount = totalAmount,
                                currency = currency,
                            ),
                            printModel = printModel?.toPrintModelDto(),
                        )
                        posLinkApi.respondToBillRequest(backendTabId, requestBody)
                    }
                }
                    .map { }
                    .mapError { it.toShowBillFailure() }
            }
    }

    /**
     * Reports to the backend that a tab request could not be served on this EPOS.
     */
    override suspend fun respondWithError(
        tabId: TabId,
        terminalId: String,
        errorCode: TabErrorCode,
        message: String,
    ): Result<Unit, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // The body is built before the tab id is resolved, so it is built even when resolution
        // fails and no request is sent.
        val requestBody = RespondWithErrorRequestDto(
            terminalId = terminalId,
            errorCode = errorCode.toDto(),
            message = message,
        )
        // Error mapping matches getTab: both resolution and API failures become
        // TabOperationFailure.
        return tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .andThen { backendTabId ->
                runSuspendCatching { posLinkApi.respondWithError(backendTabId, requestBody) }
                    .map { }
                    .mapError { it.toRequestFailure().toTabOperationFailure() }
            }
    }

    /**
     * Reads the current linked store at call time, so linking or unlinking takes effect on the
     * next operation without recreating this object.
     */
    private fun linkedStoreId(): String? {
        val storeId = linkingDetailsStore.linkedStore.value?.id
        if (storeId == null) {
            // Logged at info level; the caller still receives a NoLinkedStore result.
            logger.i("PosLinkTabs | store not linked. Call setup first.")
        }
        return storeId
    }

    // Bill-specific HTTP statuses are mapped first; anything else falls back to the generic request failure.
    private fun Throwable.toShowBillFailure(): ShowBillFailure {
        // Only HTTP responses that Ktor raised as ResponseException are checked for bill-specific
        // statuses; network and other errors skip this block.
        if (this is ResponseException) {
            when (response.status) {
                // A 400 is treated as the total being less than what has already been paid, and
                // the exception message is passed on.
                HttpStatusCode.BadRequest ->
                    return ShowBillFailure.TotalLessThanPaid(message)
                // 404, 409 and 410 all mean the tab cannot accept a bill in its current state. Any
                // other status, such as 500, falls through to the generic mapping below.
                HttpStatusCode.NotFound,
                HttpStatusCode.Conflict,
                HttpStatusCode.Gone,
                ->
                    return ShowBillFailure.TabInWrongState(message)
            }
        }
        // All three RequestFailure cases are covered. AuthRequired gets a fixed message rather
        // than the server's.
        return when (val failure = toRequestFailure()) {
            is RequestFailure.NetworkError -> ShowBillFailure.NetworkError
            is RequestFailure.AuthRequired ->
                ShowBillFailure.UnexpectedError("Authentication related issue, try again")
            is RequestFailure.UnexpectedServerError ->
                ShowBillFailure.UnexpectedError(failure.message)
        }
    }

    /**
     * Same three-way mapping as the generic part of toShowBillFailure, but it targets
     * TabOperationFailure.
     */
    private fun RequestFailure.toTabOperationFailure(): TabOperationFailure = when (this) {
        is RequestFailure.NetworkError -> TabOperationFailure.NetworkError
        is RequestFailure.AuthRequired ->
            TabOperationFailure.UnexpectedError("Authentication related issue, try again")
        is RequestFailure.UnexpectedServerError ->
            TabOperationFailure.UnexpectedError(message)
    }

    /**
     * The open response never fills billFileId. Amount and currency both come from totalAmount, so
     * a missing totalAmount leaves both null.
     */
    private fun OpenTabResponseDto.toTab(): Tab = Tab(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = toTabStatus(status),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
        billFileId = null,
        paymentRequests = paymentRequests?.map { it.toPaymentRequestSummary() },
        createdAtMillis = createdAt.toEpochMilliseconds(),
        updatedAtMillis = updatedAt.toEpochMilliseconds(),
    )

    /**
     * Same mapping as the open response, except that billFileId is copied from the response.
     */
    private fun GetTabResponseDto.toTab(): Tab = Tab(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = toTabStatus(status),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
        billFileId = billFileId,
        paymentRequests = paymentRequests?.map { it.toPaymentRequestSummary() },
        createdAtMillis = createdAt.toEpochMilliseconds(),
        updatedAtMillis = updatedAt.toEpochMilliseconds(),
    )

    /**
     * Lighter model for list pages without payment requests, bill file or timestamps; status is
     * parsed the same way as for full tabs.
     */
    private fun TabSummaryDto.toTabSummary(): TabSummary = TabSummary(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = toTabStatus(status),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
    )

    /**
     * A tip of 0 or less becomes null, so a tip of 150 is kept while 0 reports no tip. method is
     * optional in the DTO, but type is always mapped.
     */
    private fun PaymentRequestSummaryDto.toPaymentRequestSummary(): PaymentRequestSummary =
        PaymentRequestSummary(
            merchantReference = merchantReference,
            status = status.toTabPaymentStatus(),
            amount = amount.amount,
            currency = amount.currency,
            tipAmount = amount.tip?.takeIf { it > 0 },
            method = method?.toTabPaymentMethod(),
            type = type.toTabPaymentType(),
            createdAtMillis = createdAt.toEpochMilliseconds(),
            updatedAtMillis = updatedAt.toEpochMilliseconds(),
            transactionTimestampEpochMillis = transactionTimestamp?.toEpochMilliseconds(),
            metadata = metadata?.toSdkMetadata(),
        )

    /**
     * This is a when expression without else, so a new DTO status will not compile until it is
     * mapped here.
     */
    private fun PaymentRequestStatusDto.toTabPaymentStatus(): PaymentState = when (this) {
        PaymentRequestStatusDto.NEW -> PaymentState.New
        PaymentRequestStatusDto.IN_PROGRESS -> PaymentState.InProgress
        PaymentRequestStatusDto.SUCCESSFUL -> PaymentState.Successful
        // Failed requests are shown as ProcessingFailed, not as a generic failure state.
        PaymentRequestStatusDto.FAILED -> PaymentState.ProcessingFailed
        PaymentRequestStatusDto.CANCELLING -> PaymentState.Cancelling
        PaymentRequestStatusDto.CANCELLED -> PaymentState.Canceled
    }

    /**
     * Only card and cash are mapped; any other DTO value will not compile without a branch here.
     */
    private fun TabPaymentMethodDto.toTabPaymentMethod(): TabPaymentMethod = when (this) {
        TabPaymentMethodDto.CARD -> TabPaymentMethod.CARD
        TabPaymentMethodDto.CASH -> TabPaymentMethod.CASH
    }

    private fun TabPaymentTypeDto.toTabPaymentType(): TabPaymentType = when (this) {
        TabPaymentTypeDto.FULL -> TabPaymentType.FULL
        TabPaymentTypeDto.SPLIT -> TabPaymentType.SPLIT
    }

    /**
     * Maps the SDK error codes to wire codes one to one for respondWithError.
     */
    private fun TabErrorCode.toDto(): TabErrorCodeDto = when (this) {
        TabErrorCode.TableNotFound -> TabErrorCodeDto.TABLE_NOT_FOUND
        TabErrorCode.BillAlreadySettled -> TabErrorCodeDto.BILL_ALREADY_SETTLED
        TabErrorCode.EposError -> TabErrorCodeDto.EPOS_ERROR
        TabErrorCode.RequestRejected -> TabErrorCodeDto.REQUEST_REJECTED
    }

    /**
     * Matching ignores case: "open" and "Open" both give OPEN. Any value not listed becomes
     * UNKNOWN, and listTabs never sends UNKNOWN as a filter.
     */
    private fun toTabStatus(dtoValue: String): TabStatus = when (dtoValue.uppercase()) {
        "OPEN" -> TabStatus.OPEN
        "PAUSED" -> TabStatus.PAUSED
        "PAYING" -> TabStatus.PAYING
        "COMPLETED" -> TabStatus.COMPLETED
        "CLOSED" -> TabStatus.CLOSED
        else -> TabStatus.UNKNOWN
    }
}
