/*
 * Converts loyalty redemption data between the SDK's public models and the loyalty feature's DTOs,
 * in both directions, and turns errors from redemption endpoints into typed failures. Outgoing
 * mappers build request pieces from a basket and a reversal reason. Incoming mappers build a
 * Redemption from its DTO through private helpers for status, benefits, benefit types and line
 * allocations; an UNKNOWN status or benefit type throws instead. Failure mapping first tries the
 * server's loyalty error code, then falls back to transport classification, and the per-call
 * functions narrow that shared result to the failure type of one call.
 */
package com.belrono.unifiedepossdk.poslink.internal.loyalty

import com.belrono.feature.loyalty.BenefitDto
import com.belrono.feature.loyalty.BenefitTypeDto
import com.belrono.feature.loyalty.LineAllocationDto
import com.belrono.feature.loyalty.LoyaltyErrorCodeDto
import com.belrono.feature.loyalty.LoyaltyErrorDto
import com.belrono.feature.loyalty.LoyaltyException
import com.belrono.feature.loyalty.MoneyDto
import com.belrono.feature.loyalty.RedemptionDto
import com.belrono.feature.loyalty.RedemptionLineItemDto
import com.belrono.feature.loyalty.RedemptionStatusDto
import com.belrono.feature.loyalty.ReversalReasonDto
import com.belrono.unifiedepossdk.models.loyalty.Benefit
import com.belrono.unifiedepossdk.models.loyalty.BenefitType
import com.belrono.unifiedepossdk.models.loyalty.ConfirmRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.GetRedemptionForBasketFailure
import com.belrono.unifiedepossdk.models.loyalty.LineAllocation
import com.belrono.unifiedepossdk.models.loyalty.RedeemFailure
import com.belrono.unifiedepossdk.models.loyalty.Redemption
import com.belrono.unifiedepossdk.models.loyalty.RedemptionBasket
import com.belrono.unifiedepossdk.models.loyalty.RedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.RedemptionId
import com.belrono.unifiedepossdk.models.loyalty.RedemptionStatus
import com.belrono.unifiedepossdk.models.loyalty.RejectedCode
import com.belrono.unifiedepossdk.models.loyalty.ReversalReason
import com.belrono.unifiedepossdk.models.loyalty.ReverseRedemptionFailure
import com.belrono.unifiedepossdk.models.loyalty.UpdateRedemptionFailure
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure

/**
 * Amount and currency are copied as they are, with no unit or currency conversion.
 */
internal fun RedemptionBasket.toTotalAmountDto(): MoneyDto =
    MoneyDto(amount = totalAmount, currency = currency)

/**
 * An empty basket gives null rather than an empty list, so no line items are sent; for example,
 * zero lines give null and two lines give two DTOs in the same order.
 */
internal fun RedemptionBasket.toLineItemDtos(): List<RedemptionLineItemDto>? =
    lines.takeIf { it.isNotEmpty() }?.map {
        // Field names change here: itemId becomes itemRef and units becomes quantity.
        RedemptionLineItemDto(
            itemId = it.itemId,
            units = it.units,
            unitAmount = it.unitAmount,
        )
    }

/**
 * The when is exhaustive, so a new ReversalReason will not compile until it is mapped here;
 * TimedOut is sent as TIMEOUT.
 */
internal fun ReversalReason.toDto(): ReversalReasonDto = when (this) {
    ReversalReason.BasketCleared -> ReversalReasonDto.BASKET_CLEARED
    ReversalReason.MerchantCancelled -> ReversalReasonDto.MERCHANT_CANCELLED
    ReversalReason.PaymentDeclined -> ReversalReasonDto.PAYMENT_DECLINED
    ReversalReason.Abandoned -> ReversalReasonDto.ABANDONED
    ReversalReason.BasketUpdated -> ReversalReasonDto.BASKET_UPDATED
    ReversalReason.TimedOut -> ReversalReasonDto.TIMEOUT
}

/**
 * Timestamps become epoch milliseconds, and the whole mapping throws if the status or any benefit
 * type is UNKNOWN, because the nested mappers call error().
 */
internal fun RedemptionDto.toRedemption(): Redemption = Redemption(
    id = RedemptionId(redemptionId),
    status = status.toModel(),
    basketReference = basketReference,
    currency = currency,
    createdAt = createdAt.toEpochMilliseconds(),
    updatedAt = updatedAt.toEpochMilliseconds(),
    expiresAt = expiresAt.toEpochMilliseconds(),
    totalBenefitAmount = totalBenefitAmount,
    amountDue = amountDue,
    benefits = benefits.map { it.toModel() },
    // A missing accepted-codes count is reported as 0.
    acceptedCodeCount = codesAccepted ?: 0,
    rejectedCodes = codesRejected.map {
        // Each rejected entry keeps its index next to the code string, in the order the server
        // sent them.
        RejectedCode(index = it.codeIndex, code = it.code)
    },
)

/**
 * error() throws IllegalStateException, so an unrecognised status fails the whole redemption
 * mapping instead of producing a partial model.
 */
private fun RedemptionStatusDto.toModel(): RedemptionStatus = when (this) {
    RedemptionStatusDto.LOCKED -> RedemptionStatus.Locked
    RedemptionStatusDto.FINALISED -> RedemptionStatus.Finalised
    RedemptionStatusDto.REVERSED -> RedemptionStatus.Reversed
    RedemptionStatusDto.EXPIRED -> RedemptionStatus.Expired
    RedemptionStatusDto.FAILED -> RedemptionStatus.Failed
    RedemptionStatusDto.UNKNOWN -> error("Redemption status not supported by this SDK version")
}

private fun BenefitDto.toModel(): Benefit = Benefit(
    id = benefitId,
    name = name,
    type = type.toModel(),
    discountAmount = discountAmount,
    lineAllocations = lineAllocations.map { it.toModel() },
)

/**
 * As with status, UNKNOWN throws, so one unrecognised benefit type makes the enclosing redemption
 * unmappable.
 */
private fun BenefitTypeDto.toModel(): BenefitType = when (this) {
    BenefitTypeDto.BASKET_DISCOUNT -> BenefitType.BasketDiscount
    BenefitTypeDto.ITEM_DISCOUNT -> BenefitType.ItemDiscount
    BenefitTypeDto.UNKNOWN -> error("Benefit type not supported by this SDK version")
}

/**
 * This reverses the request naming: the server's itemId and units become itemRef and quantity.
 */
private fun LineAllocationDto.toModel(): LineAllocation = LineAllocation(
    itemId = itemId,
    units = units,
    discountAmount = discountAmount,
)

/**
 * Maps any `Throwable` escaping a redemption endpoint to a
 * [RedemptionFailure]: `LoyaltyException` carries the server's
 * [LoyaltyErrorCodeDto], everything else is a transport or session
 * problem.
 */
internal fun Throwable.toRedemptionFailure(): RedemptionFailure {
    // The safe cast gives null for any other Throwable, so the code lookup and the description
    // fallbacks below are skipped for it.
    val loyalty = this as? LoyaltyException
    // This returns early only when the server code maps to a specific failure; a null from the
    // code mapper falls through to transport classification.
    loyalty?.error?.toRedemptionFailure()?.let { return it }
    return when (val failure = toRequestFailure()) {
        RequestFailure.NetworkError -> RedemptionFailure.NetworkError
        // The server's description is preferred over the fixed text, so a LoyaltyException with
        // NO_BENEFITS_AVAILABLE on an auth failure becomes UnexpectedError with that description.
        RequestFailure.AuthRequired -> RedemptionFailure.UnexpectedError(
            debugErrorMessage = loyalty?.error?.description
                ?: "Authentication related issue, try again",
        )
        is RequestFailure.UnexpectedServerError -> RedemptionFailure.UnexpectedError(
            debugErrorMessage = loyalty?.error?.description ?: failure.message,
        )
    }
}

/**
 * The provider, idempotency and payload-size codes all collapse into UnexpectedError and carry the
 * server's description text.
 */
private fun LoyaltyErrorDto.toRedemptionFailure(): RedemptionFailure? = when (code) {
    LoyaltyErrorCodeDto.LOYALTY_NOT_ENABLED_FOR_STORE -> RedemptionFailure.LoyaltyNotEnabledForStore
    LoyaltyErrorCodeDto.REDEMPTION_NOT_FOUND -> RedemptionFailure.RedemptionNotFound
    LoyaltyErrorCodeDto.REDEMPTION_ALREADY_FINALISED -> RedemptionFailure.AlreadyFinalised
    LoyaltyErrorCodeDto.REDEMPTION_ALREADY_REVERSED -> RedemptionFailure.AlreadyReversed
    LoyaltyErrorCodeDto.REDEMPTION_LOCK_EXPIRED -> RedemptionFailure.LockExpired
    LoyaltyErrorCodeDto.REDEMPTION_UPDATE_FAILED -> RedemptionFailure.UpdateFailed
    LoyaltyErrorCodeDto.CODE_REJECTED -> RedemptionFailure.AllCodesRejected
    LoyaltyErrorCodeDto.PROVIDER_ERROR,
    LoyaltyErrorCodeDto.PROVIDER_TIMEOUT,
    LoyaltyErrorCodeDto.DIFFERENT_REQUEST_BODY_FOR_THE_SAME_IDEMPOTENCY_KEY,
    LoyaltyErrorCodeDto.PAYLOAD_TOO_LARGE,
    -> RedemptionFailure.UnexpectedError(debugErrorMessage = description)
    // No specific failure; the caller falls back to the transport-level mapping.
    LoyaltyErrorCodeDto.NO_BENEFITS_AVAILABLE,
    LoyaltyErrorCodeDto.UNKNOWN,
    -> null
}

// The next functions narrow the shared failure to the set of one call;
// a variant outside that set is reported as an unexpected error.

/** Narrows a [toRedemptionFailure] result to [RedeemFailure]. */
internal fun Throwable.toRedeemFailure(): RedeemFailure =
    toRedemptionFailure().let {
        // "as?" gives null when the shared failure does not implement RedeemFailure, and that
        // failure is then replaced by an UnexpectedError naming it; this compiles only because
        // UnexpectedError is itself a RedeemFailure.
        it as? RedeemFailure ?: notOnThisCall(it)
    }

/** Narrows a [toRedemptionFailure] result to [UpdateRedemptionFailure]. */
internal fun Throwable.toUpdateRedemptionFailure(): UpdateRedemptionFailure =
    toRedemptionFailure().let {
        // Same narrowing as for redeem; a shared failure outside UpdateRedemptionFailure becomes
        // UnexpectedError.
        it as? UpdateRedemptionFailure
            ?: notOnThisCall(it)
    }

/** Narrows a [toRedemptionFailure] result to [ConfirmRedemptionFailure]. */
internal fun Throwable.toConfirmRedemptionFailure(): ConfirmRedemptionFailure =
    toRedemptionFailure().let {
        // Same narrowing for confirm; UnexpectedError must implement ConfirmRedemptionFailure for
        // this fallback to type-check.
        it as? ConfirmRedemptionFailure
            ?: notOnThisCall(it)
    }

/** Narrows a [toRedemptionFailure] result to [ReverseRedemptionFailure]. */
internal fun Throwable.toReverseRedemptionFailure(): ReverseRedemptionFailure =
    toRedemptionFailure().let {
        // Same narrowing for reverse, with the same UnexpectedError fallback.
        it as? ReverseRedemptionFailure
            ?: notOnThisCall(it)
    }

/** Narrows a [toRedemptionFailure] result to [GetRedemptionFailure]. */
internal fun Throwable.toGetRedemptionFailure(): GetRedemptionFailure =
    toRedemptionFailure().let {
        // Same narrowing for fetching a redemption by id.
        it as? GetRedemptionFailure ?: notOnThisCall(it)
    }

/** Narrows a [toRedemptionFailure] result to [GetRedemptionForBasketFailure]. */
internal fun Throwable.toGetRedemptionForBasketFailure(): GetRedemptionForBasketFailure =
    toRedemptionFailure().let {
        // Same narrowing for fetching the redemption of a basket.
        it as? GetRedemptionForBasketFailure
            ?: notOnThisCall(it)
    }

/**
 * The message embeds the failure's string form, so the mismatched variant stays visible in the
 * description.
 */
private fun RedemptionFailure.notOnThisCall(): RedemptionFailure.UnexpectedError =
    RedemptionFailure.UnexpectedError("The endpoint answered $this, which this call cannot produce")

/**
 * This plain-function overload lets the narrowing lambdas write notOnThisCall(it) and delegates to
 * the extension above.
 */
@JvmName("notOnThisCallOf")
private fun notOnThisCall(failure: RedemptionFailure): RedemptionFailure.UnexpectedError =
    failure.notOnThisCall()
