/*
 * Turns tab data received over SSE into the public tab models that SDK callers see. A manager
 * emission is either a connection-state change, passed through as ConnectionStateChanged, or a
 * wire event, handed to a second mapping that picks one TabEvent per DTO type and builds its
 * payload with the toModel helpers below. Each TabId comes from the merchantReference of the outer
 * frame. All functions are stateless conversions. None of the when expressions has an else branch,
 * so a new wire type or enum constant stops compilation until it is mapped here.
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
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPausedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentCompletedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentMethodDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentProgressSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabPaymentTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabResumedSseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto

/**
 * Translates manager emissions and raw wire SSE frames into the public [TabEvent] surface.
 */
internal fun ManagerEmission.toPublicTabEvent(): TabEvent = when (this) {
    is ManagerEmission.StateChange -> TabEvent.ConnectionStateChanged(state)
    is ManagerEmission.Event -> event.toPublicTabEvent()
}

/**
 * Maps the wire event types onto the public event hierarchy.
 */
internal fun com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent.toPublicTabEvent(): TabEvent = when (this) {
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

/**
 * The tab id is the frame's merchantReference wrapped in TabId, and terminalId is copied
 * unchanged.
 */
internal fun ShowBillRequestSseDto.toModel(): TabBillRequest = TabBillRequest(
    tabId = TabId(merchantReference),
    terminalId = terminalId,
)

/**
 * The flat wire fields become a nested context holding tab, terminal, payment type and method. The
 * amount object is split into amountMinor and currency. Type and method are mapped without null
 * checks here, while the summary mapping below allows a null method.
 */
internal fun PayRequestSseDto.toModel(): TabPayRequest = TabPayRequest(
    context = TabPaymentContext(
        tabId = TabId(merchantReference),
        terminalId = terminalId,
        type = type.toModel(),
        method = method.toModel(),
    ),
    amountMinor = amount.amount,
    currency = amount.currency,
)

/**
 * The tabId comes from the caller, taken from the enclosing frame's merchantReference, and the
 * summary's own merchantReference is kept as a separate field. Method, transaction timestamp and
 * metadata stay null when absent. Timestamps are converted with toEpochMilliseconds. The tip
 * filter drops negatives as well: 150 stays 150, while 0 or -5 becomes null.
 */
internal fun PaymentRequestSummaryDto.toModel(tabId: TabId): TabPaymentDetail = TabPaymentDetail(
    tabId = tabId,
    merchantReference = merchantReference,
    status = status.toModel(),
    method = method?.toModel(),
    amountMinor = amount.amount,
    currency = amount.currency,
    // A zero tip is reported as no tip.
    tipMinor = amount.tip?.takeIf { it > 0 },
    type = type.toModel(),
    createdAtEpochMillis = createdAt.toEpochMilliseconds(),
    updatedAtEpochMillis = updatedAt.toEpochMilliseconds(),
    transactionTimestampEpochMillis = transactionTimestamp?.toEpochMilliseconds(),
    metadata = metadata?.toSdkMetadata(),
)

/**
 * totalPaid is copied as-is into the minor-unit field, and paymentCount is passed through without
 * any check.
 */
internal fun TabCompletedSseDto.toModel(): TabCompletion = TabCompletion(
    tabId = TabId(merchantReference),
    totalPaidMinor = totalPaid,
    paymentCount = paymentCount,
)

/**
 * Maps each wire constant one-to-one onto the public constant of the same name.
 */
private fun TabPaymentTypeDto.toModel(): TabPaymentType = when (this) {
    TabPaymentTypeDto.FULL -> TabPaymentType.FULL
    TabPaymentTypeDto.SPLIT -> TabPaymentType.SPLIT
}

private fun TabPaymentMethodDto.toModel(): TabPaymentMethod = when (this) {
    TabPaymentMethodDto.CARD -> TabPaymentMethod.CARD
    TabPaymentMethodDto.CASH -> TabPaymentMethod.CASH
}

/**
 * Five of the six statuses map to a state with a matching name. FAILED is the exception and
 * becomes ProcessingFailed.
 */
private fun PaymentRequestStatusDto.toModel(): PaymentState = when (this) {
    PaymentRequestStatusDto.NEW -> PaymentState.New
    PaymentRequestStatusDto.IN_PROGRESS -> PaymentState.InProgress
    PaymentRequestStatusDto.SUCCESSFUL -> PaymentState.Successful
    PaymentRequestStatusDto.FAILED -> PaymentState.ProcessingFailed
    PaymentRequestStatusDto.CANCELLING -> PaymentState.Cancelling
    // The public state is spelled Canceled, with one l, unlike the wire constant CANCELLED.
    PaymentRequestStatusDto.CANCELLED -> PaymentState.Canceled
}
