/*
 * Implements the tab operations of the point-of-sale link on top of the cloud API. Each operation
 * first reads the currently linked store and fails right away if there is none. Operations that
 * take an existing TabId then turn it into the backend's own tab id through the registry, cutting
 * the method short if that lookup fails. The network call runs inside runSuspendCatching, so
 * thrown exceptions become Err values that are mapped onto the public failure types. Private
 * mappers then turn the response DTOs into public models, and tabEvents republishes the manager's
 * event stream.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import com.belrono.unifiedepossdk.Image
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.internal.InternalPlatformImage
import com.belrono.unifiedepossdk.models.Template
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.ConfigKeyValue
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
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
 * every call, and eposInstanceId, which may be null, is only forwarded when a tab is opened.
 */
internal class PosLinkTabsImpl internal constructor(
    private val posLinkApi: PosLinkCloudApi,
    private val eposInstanceId: String?,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
    private val tabIdRegistry: TabIdRegistry,
    private val manager: TabEventStreamManager,
) : PosLinkTabs {
    /**
     * A new TabEventFilter is built for every event and invoked with the collector and the event;
     * when it returns false, transformWhile ends the flow. The unlimited buffer keeps a slow
     * collector from suspending the upstream, so pending events queue without bound.
     */
    override val tabEvents: Flow<TabEvent> = manager.stream
        .transformWhile { event -> TabEventFilter()(this, event) }
        .map { it.toPublicTabEvent() }
        .buffer(capacity = Channel.UNLIMITED)

    override suspend fun setPayAtTableEnabledOnStore(
        enable: Boolean,
    ): Result<Unit, TabOperationFailure> {
        // Returns before any network work, so no request is made while no store is linked.
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // runSuspendCatching turns any exception from the call into an Err but rethrows
        // CancellationException, so cancelling the caller's coroutine still cancels this call.
        return runSuspendCatching {
            posLinkApi.setStoreConfig(storeId, ConfigKeyValue.PayAtTable(enable))
        }
            .map { Unit }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun openTab(
        tabName: String,
        tabId: TabId,
        currency: String,
    ): Result<Tab, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // A fresh key is made on each openTab call, so two calls with the same tabId carry
        // different keys.
        val idempotencyKey = PosLinkIdempotencyKey.generate()
        // The caller's TabId travels as the merchant reference, and toTab reads merchantReference
        // back into a TabId, so the returned Tab carries the caller's id rather than the
        // backend's.
        val dto = OpenTabRequestDto(
            storeId = storeId,
            currencyCode = currency,
            tabName = tabName,
            merchantReference = tabId.value,
            eposInstanceId = eposInstanceId,
        )
        return runSuspendCatching {
            posLinkApi.openTab(
                openTabRequestDto = dto,
                idempotencyKey = idempotencyKey.value,
            )
        }
            .map { it.toTab() }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun listTabs(
        statuses: List<TabStatus>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): Result<TabPage, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // UNKNOWN is dropped because it has no backend name, and an empty result becomes null so
        // no status filter is sent at all. For example, [OPEN, UNKNOWN] sends ["OPEN"], while
        // [UNKNOWN] alone sends null and lists tabs of every status.
        val statusFilter = statuses
            ?.filter { it != TabStatus.UNKNOWN }
            ?.map { it.name }
            ?.takeIf { it.isNotEmpty() }
        return runSuspendCatching {
            posLinkApi.listTabs(
                storeId = storeId,
                statuses = statusFilter,
                after = after,
                before = before,
                limit = limit,
            )
        }
            .map { response ->
                TabPage(
                    items = response.tabs.map { it.toTabSummary() },
                    nextCursor = response.paging?.cursors?.after,
                    prevCursor = response.paging?.cursors?.before,
                )
            }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun getTab(tabId: TabId): Result<Tab, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // The registry's error is mapped like a request failure, and getOrElse returns that Err
        // from getTab itself, so posLinkApi.getTab is never called for an id that cannot be
        // resolved.
        val backendTabId = tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .getOrElse { return Err(it) }
        return runSuspendCatching { posLinkApi.getTab(backendTabId.value) }
            .map { it.toTab() }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun closeTab(tabId: TabId): Result<Unit, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // Same resolution as getTab; closing needs the backend id, not the caller's TabId.
        val backendTabId = tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .getOrElse { return Err(it) }
        return runSuspendCatching { posLinkApi.closeTab(backendTabId.value) }
            .map { Unit }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    override suspend fun respondToBillRequest(
        tabId: TabId,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        printModel: Template?,
        billImage: Image?,
    ): Result<Unit, ShowBillFailure> {
        // Uses ShowBillFailure rather than TabOperationFailure, so this method maps every error
        // through toShowBillFailure.
        val storeId = linkedStoreId() ?: return Err(ShowBillFailure.NoLinkedStore)
        // Lookup errors also go through toShowBillFailure, so an HTTP 404 while resolving the id
        // is reported as TabInWrongState, just like one from the bill call.
        val backendTabId = tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toShowBillFailure() }
            .getOrElse { return Err(it) }
        return runSuspendCatching {
            // A bill image takes precedence over the print model.
            if (billImage != null) {
                // The image has to be an InternalPlatformImage so it can be sent as raw bytes; the
                // print model is not sent on this path.
                posLinkApi.respondToBillRequestWithImage(
                    tabId = backendTabId.value,
                    terminalId = terminalId,
                    totalAmount = totalAmount,
                    currency = currency,
                    imageByteArray = (billImage as InternalPlatformImage).asByteArray(),
                )
            } else {
                // With no image, the bill goes as a DTO; a null printModel is sent as a null
                // field.
                posLinkApi.respondToBillRequest(
                    tabId = backendTabId.value,
                    body = RespondToBillRequestDto(
                        terminalId = terminalId,
                        totalAmount = TabAmountDto(
                            amount = totalAmount,
                            currency = currency,
                        ),
                        printModel = printModel?.toPrintModelDto(),
                    ),
                )
            }
        }
            .map { Unit }
            .mapError { it.toShowBillFailure() }
    }

    override suspend fun respondWithError(
        tabId: TabId,
        terminalId: String,
        errorCode: TabErrorCode,
        message: String,
    ): Result<Unit, TabOperationFailure> {
        val storeId = linkedStoreId() ?: return Err(TabOperationFailure.NoLinkedStore)
        // The body is built before the id is resolved; neither step depends on the other.
        val body = RespondWithErrorRequestDto(
            terminalId = terminalId,
            errorCode = errorCode.toDto(),
            message = message,
        )
        // A failed lookup returns here, so the error response is never sent for a tab the registry
        // cannot resolve.
        val backendTabId = tabIdRegistry.resolveBackendTabId(tabId, storeId)
            .mapError { it.toRequestFailure().toTabOperationFailure() }
            .getOrElse { return Err(it) }
        return runSuspendCatching {
            posLinkApi.respondWithError(
                tabId = backendTabId.value,
                body = body,
            )
        }
            .map { Unit }
            .mapError { it.toRequestFailure().toTabOperationFailure() }
    }

    /**
     * Reads the current value of the linked store each time, so a store linked after this object
     * was built is picked up; every call that finds none logs once.
     */
    private fun linkedStoreId(): String? {
        return linkingDetailsStore.linkedStore.value?.id.also {
            if (it == null) {
                logger.i("PosLinkTabs | store not linked. Call setup first.")
            }
        }
    }

    /**
     * HTTP status is checked before falling back to toRequestFailure. For example, a 400 becomes
     * TotalLessThanPaid and a 409 becomes TabInWrongState, each carrying the exception's own
     * message, which may be null. Any other status, and any non-HTTP error, goes through the
     * general request mapping.
     */
    private fun Throwable.toShowBillFailure(): ShowBillFailure {
        val http = this as? ResponseException
        if (http != null) {
            val code = http.response.status
            if (code == HttpStatusCode.BadRequest) {
                return ShowBillFailure.TotalLessThanPaid(message)
            }
            if (code == HttpStatusCode.NotFound || code == HttpStatusCode.Conflict || code == HttpStatusCode.Gone) {
                return ShowBillFailure.TabInWrongState(message)
            }
        }
        return when (val failure = toRequestFailure()) {
            is RequestFailure.AuthRequired -> ShowBillFailure.UnexpectedError("Authentication related issue, try again")
            is RequestFailure.NetworkError -> ShowBillFailure.NetworkError
            is RequestFailure.UnexpectedServerError -> ShowBillFailure.UnexpectedError(failure.message)
        }
    }

    /**
     * AuthRequired is folded into UnexpectedError with a fixed message, so callers cannot tell an
     * auth problem apart from other unexpected errors.
     */
    private fun RequestFailure.toTabOperationFailure(): TabOperationFailure =
        when (this) {
            is RequestFailure.AuthRequired -> TabOperationFailure.UnexpectedError("Authentication related issue, try again")
            is RequestFailure.NetworkError -> TabOperationFailure.NetworkError
            is RequestFailure.UnexpectedServerError -> TabOperationFailure.UnexpectedError(message)
        }

    /**
     * The open response carries no bill file, so billFileId is always null here; currency comes
     * from totalAmount and is null whenever totalAmount is.
     */
    private fun OpenTabResponseDto.toTab(): Tab = Tab(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = status.toTabStatus(),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
        billFileId = null,
        paymentRequests = paymentRequests?.map { it.toPaymentRequestSummary() },
        createdAtEpochMillis = createdAt.toEpochMilliseconds(),
        updatedAtEpochMillis = updatedAt.toEpochMilliseconds(),
    )

    /**
     * Same mapping as the open response, except that billFileId is taken from the response.
     */
    private fun GetTabResponseDto.toTab(): Tab = Tab(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = status.toTabStatus(),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
        billFileId = billFileId,
        paymentRequests = paymentRequests?.map { it.toPaymentRequestSummary() },
        createdAtEpochMillis = createdAt.toEpochMilliseconds(),
        updatedAtEpochMillis = updatedAt.toEpochMilliseconds(),
    )

    /**
     * A lighter model for list pages: no payment requests, bill file or timestamps.
     */
    private fun TabSummaryDto.toTabSummary(): TabSummary = TabSummary(
        tabId = TabId(merchantReference),
        tabName = tabName,
        status = status.toTabStatus(),
        totalAmount = totalAmount?.amount,
        totalPaid = totalPaid,
        remaining = remaining,
        currency = totalAmount?.currency,
        showingBillTerminalId = showingBillTerminalId,
    )

    /**
     * Only metadata is built with a null terminalId; tip of 0 becomes null, a tip of 150 stays
     * 150.
     */
    private fun PaymentRequestSummaryDto.toPaymentRequestSummary(): PaymentRequestSummary = PaymentRequestSummary(
        eposTransactionId = merchantReference,
        status = status.toTabPaymentStatus(),
        amount = amount.amount,
        currency = amount.currency,
        // A zero tip is reported as no tip.
        tip = amount.tip?.takeIf { it > 0 },
        method = method?.toTabPaymentMethod(),
        type = type.toTabPaymentType(),
        createdAtEpochMillis = createdAt.toEpochMilliseconds(),
        updatedAtEpochMillis = updatedAt.toEpochMilliseconds(),
        transactionTimestampEpochMillis = transactionTimestamp?.toEpochMilliseconds(),
        metadata = metadata?.toSdkMetadata(terminalId = null),
    )

    /**
     * The when has no else, so a new DTO status will not compile until it gets a branch here;
     * FAILED maps to ProcessingFailed.
     */
    private fun PaymentRequestStatusDto.toTabPaymentStatus(): PaymentState = when (this) {
        PaymentRequestStatusDto.NEW -> PaymentState.New
        PaymentRequestStatusDto.IN_PROGRESS -> PaymentState.InProgress
        PaymentRequestStatusDto.SUCCESSFUL -> PaymentState.Successful
        PaymentRequestStatusDto.FAILED -> PaymentState.ProcessingFailed
        PaymentRequestStatusDto.CANCELLING -> PaymentState.Cancelling
        PaymentRequestStatusDto.CANCELLED -> PaymentState.Canceled
    }

    private fun TabPaymentMethodDto.toTabPaymentMethod(): TabPaymentMethod = when (this) {
        TabPaymentMethodDto.CARD -> TabPaymentMethod.CARD
        TabPaymentMethodDto.CASH -> TabPaymentMethod.CASH
    }

    private fun TabPaymentTypeDto.toTabPaymentType(): TabPaymentType = when (this) {
        TabPaymentTypeDto.FULL -> TabPaymentType.FULL
        TabPaymentTypeDto.SPLIT -> TabPaymentType.SPLIT
    }

    /**
     * Exhaustive as well: each public error code has exactly one wire value.
     */
    private fun TabErrorCode.toDto(): TabErrorCodeDto = when (this) {
        TabErrorCode.TableNotFound -> TabErrorCodeDto.TABLE_NOT_FOUND
        TabErrorCode.BillAlreadySettled -> TabErrorCodeDto.BILL_ALREADY_SETTLED
        TabErrorCode.EposError -> TabErrorCodeDto.EPOS_ERROR
        TabErrorCode.RequestRejected -> TabErrorCodeDto.REQUEST_REJECTED
    }

    /**
     * The match ignores case, so "paying" gives PAYING; any unmatched string, such as an
     * unexpected new backend status, becomes UNKNOWN instead of failing the whole response.
     */
    private fun String.toTabStatus(): TabStatus = when (uppercase()) {
        "OPEN" -> TabStatus.OPEN
        "PAYING" -> TabStatus.PAYING
        "PAUSED" -> TabStatus.PAUSED
        "COMPLETED" -> TabStatus.COMPLETED
        "CLOSED" -> TabStatus.CLOSED
        else -> TabStatus.UNKNOWN
    }
}
