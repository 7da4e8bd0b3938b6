/*
 * Converts server-sent tab DTOs into the public TabEvent model with pure, stateless functions. A
 * manager emission is either a connection-state change, wrapped as ConnectionStateChanged, or a
 * wire event that is handed to the SseTabEvent mapper. That mapper picks a branch by DTO subtype
 * and builds the payload through the toModel helpers below, which in turn use the private enum
 * mappers at the end. Every `when` here is an expression with no else branch, so a new DTO subtype
 * or enum constant stops compilation until a branch is added.
 */
package com.belrono.unifiedepossdk.poslink.internal.tabs

import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.poslink.internal.transactions.toSdkMetadata
import com.belrono.unifiedepossdk.poslink.models.tabs.TabBillRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabCompletion
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPayRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentDetail
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentMethod
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentType
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PayRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.PaymentRequestSummaryDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.ShowBillRequestSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabBillHiddenSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent as SseTabEvent
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPausedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentProgressSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabResumedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto

/**
 * Mappers from SSE wire-shape DTOs to the public tab event types.
 */
internal fun ManagerEmission.toPublicTabEvent(): TabEvent = when (this) {
    is ManagerEmission.StateChange -> TabEvent.ConnectionStateChanged(state)
    is ManagerEmission.Event -> event.toPublicTabEvent()
}

/**
 * The progress and completed branches build the TabId from the outer event's merchantReference and
 * pass it in. The nested summary keeps its own merchantReference, so the resulting detail carries
 * both values. Pause, resume and bill-hidden events carry only the wrapped reference.
 */
internal fun SseTabEvent.toPublicTabEvent(): TabEvent = when (this) {
    is ShowBillRequestSseDto -> TabEvent.ShowBillRequested(toModel())
    is PayRequestSseDto -> TabEvent.PayRequested(toModel())
    is TabPaymentProgressSseDto -> TabEvent.PaymentProgress(
        paymentRequestDetail.toModel(TabId(merchantReference)),
    )

    is TabPaymentCompletedSseDto -> TabEvent.PaymentCompleted(
        paymentRequestDetail.toModel(TabId(merchantReference)),
    )

    is TabPausedSseDto -> TabEvent.TabPaused(TabId(merchantReference))
    is TabResumedSseDto -> TabEvent.TabResumed(TabId(merchantReference))
    is TabCompletedSseDto -> TabEvent.TabCompleted(toModel())
    is TabBillHiddenSseDto -> TabEvent.BillHidden(TabId(merchantReference))
}

internal fun ShowBillRequestSseDto.toModel(): TabBillRequest =
    TabBillRequest(tabId = TabId(merchantReference), terminalId = terminalId)

/**
 * The nested amount object is flattened into separate amount and currency fields, and the wire
 * type and method enums are translated by the private mappers.
 */
internal fun PayRequestSseDto.toModel(): TabPayRequest = TabPayRequest(
    tabContext = TabPaymentContext(
        tabId = TabId(merchantReference),
        terminalId = terminalId,
        type = type.toModel(),
        method = method.toModel(),
    ),
    amount = amount.amount,
    currency = amount.currency,
)

/**
 * A tip of zero or less becomes null, so 0 gives null and 150 stays 150. A null method,
 * transaction timestamp or metadata stays null. Instants become epoch milliseconds, and the
 * metadata conversion receives this summary's terminalId.
 */
internal fun PaymentRequestSummaryDto.toModel(tabId: TabId): TabPaymentDetail = TabPaymentDetail(
    tabId = tabId,
    eposTransactionId = merchantReference,
    status = status.toModel(),
    method = method?.toModel(),
    amount = amount.amount,
    currency = amount.currency,
    tip = amount.tip?.takeIf { it > 0 },
    type = type.toModel(),
    createdAtEpochMillis = createdAt.toEpochMilliseconds(),
    updatedAtEpochMillis = updatedAt.toEpochMilliseconds(),
    transactionTimestampEpochMillis = transactionTimestamp?.toEpochMilliseconds(),
    metadata = metadata?.toSdkMetadata(terminalId = terminalId),
)

/**
 * totalPaid and paymentCount are copied unchanged; only the reference is wrapped in TabId.
 */
internal fun TabCompletedSseDto.toModel(): TabCompletion = TabCompletion(
    tabId = TabId(merchantReference),
    totalPaid = totalPaid,
    paymentCount = paymentCount,
)

// DTO-to-model enum mappers, one branch per remote value.
private fun TabPaymentTypeDto.toModel(): TabPaymentType = when (this) {
    TabPaymentTypeDto.FULL -> TabPaymentType.FULL
    TabPaymentTypeDto.SPLIT -> TabPaymentType.SPLIT
}

private fun TabPaymentMethodDto.toModel(): TabPaymentMethod = when (this) {
    TabPaymentMethodDto.CARD -> TabPaymentMethod.CARD
    TabPaymentMethodDto.CASH -> TabPaymentMethod.CASH
}

/**
 * Two wire names differ from the model names: FAILED maps to ProcessingFailed and CANCELLED to
 * Canceled.
 */
private fun PaymentRequestStatusDto.toModel(): PaymentState = when (this) {
    PaymentRequestStatusDto.NEW -> PaymentState.New
    PaymentRequestStatusDto.IN_PROGRESS -> PaymentState.InProgress
    PaymentRequestStatusDto.SUCCESSFUL -> PaymentState.Successful
    PaymentRequestStatusDto.FAILED -> PaymentState.ProcessingFailed
    PaymentRequestStatusDto.CANCELLING -> PaymentState.Cancelling
    PaymentRequestStatusDto.CANCELLED -> PaymentState.Canceled
}
