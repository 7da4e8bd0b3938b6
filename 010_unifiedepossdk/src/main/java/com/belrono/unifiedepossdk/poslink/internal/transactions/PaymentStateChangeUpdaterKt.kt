/*
 * Converts payment-request responses from the POS link backend into the SDK's payment state
 * details. There are two entry points. applyDiffToState merges a partial diff into the current
 * details. updateToState takes a full snapshot, which may clear fields, while amount, tip and
 * currency keep their current values when the snapshot lacks them. Both share the private mappers
 * below, which translate DTO enums into SDK types, convert minor-unit amounts with a resolved
 * currency and parse ISO-8601 timestamps to epoch milliseconds. Nothing is kept between calls;
 * each result is built with copy on the receiver.
 */
@file:JvmName("PaymentStateChangeUpdaterKt")

package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.poslink.internal.network.dto.CardBrandDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.CardDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.CardTypeDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.DccDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.DiffPaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.EntryModeDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.PaymentRequestStatusDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.PaymentRequestStatusReasonDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.ProgressStatusDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.TransactionMetadataDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.VerificationMethodDto
import com.belrono.unifiedepossdk.poslink.internal.network.dto.posLinkMakePaymentMinorUnitsToSdkMinorUnits
import kotlin.time.Instant

/**
 * Merges a partial diff into the current details: every field whose diff value is null keeps its
 * current value. A diff with all fields null therefore returns details equal to the receiver.
 */
internal fun PaymentStateSubscription.PaymentStateDetails.applyDiffToState(
    backendDiff: DiffPaymentRequestResponseDto,
): PaymentStateSubscription.PaymentStateDetails {
    // The currency is resolved before the amounts because both amount and tip are converted to SDK
    // minor units with it. A diff carrying a new currency converts its own amounts with that
    // currency, and a diff without requestedAmount leaves amount, tip and currency unchanged.
    val newCurrency = backendDiff.requestedAmount?.currency ?: currency
    // Tip is taken from the diff only when its converted value is above zero: with a current tip
    // of 150, a diff tip of 0 keeps 150, while a positive diff tip replaces it. Status, progress,
    // gateway id, reason and metadata each go through the private mappers below or keep the
    // current value.
    return copy(
        amount = backendDiff.requestedAmount?.let {
            // Only the incoming amount is converted; the current amount, already in SDK minor
            // units, is reused as is when the diff has no requestedAmount.
            it.amount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
        } ?: amount,
        tip = backendDiff.requestedAmount?.let { it.tip.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency) }
            ?.takeIf { it > 0 } ?: tip,
        currency = newCurrency,
        state = backendDiff.status?.let { toPaymentState(it) } ?: state,
        inProgressState = backendDiff.progressStatus?.let { toPaymentInProgressState(it) }
            ?: inProgressState,
        gatewayPaymentId = backendDiff.gatewayPaymentId?.let { GatewayPaymentId(value = it) }
            ?: gatewayPaymentId,
        reason = backendDiff.statusReason?.let { toPaymentStateReason(it) } ?: reason,
        metadata = backendDiff.metadata?.let { metadata -> toSdkMetadata(metadata) } ?: metadata,
        transactionTimestamp = backendDiff.transactionTimestamp?.let {
            // Like the other fields, this falls back to the current value, so a diff
            // without a parseable timestamp keeps the current one.
            convertIso8601DateTimeToMillis(it)
        } ?: transactionTimestamp,
    )
}

/**
 * Replaces the details with a full backend snapshot rather than merging. Status is required and
 * always mapped, while progress, gateway payment id, reason, metadata and timestamp are taken as
 * they come, so a null in the snapshot clears the current value. Only amount, tip and currency
 * fall back to the current values.
 */
internal fun PaymentStateSubscription.PaymentStateDetails.updateToState(
    backendState: RetrievePaymentRequestResponseDto,
): PaymentStateSubscription.PaymentStateDetails {
    // Same currency resolution as the diff path: amount and tip are converted with the snapshot's
    // currency when it carries requestedAmount.
    val newCurrency = backendState.requestedAmount?.currency ?: currency
    // Tip follows the same rule as in applyDiffToState: a zero or negative converted tip keeps the
    // current tip instead of clearing it.
    return copy(
        amount = backendState.requestedAmount?.let {
            it.amount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
        } ?: amount,
        tip = backendState.requestedAmount?.let { it.tip.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency) }?.takeIf { it > 0 } ?: tip,
        currency = newCurrency,
        state = toPaymentState(backendState.status),
        inProgressState = backendState.progressStatus?.let(::toPaymentInProgressState),
        gatewayPaymentId = backendState.gatewayPaymentId?.let(::GatewayPaymentId),
        reason = backendState.statusReason?.let(::toPaymentStateReason),
        metadata = backendState.metadata?.let(::toSdkMetadata),
        transactionTimestamp = backendState.transactionTimestamp?.let {
            // Unlike applyDiffToState, an unparseable timestamp here yields null and so drops the
            // current timestamp.
            convertIso8601DateTimeToMillis(it)
        },
    )
}

/**
 * When paymentMethodDetails is null, every card and terminal field is null and only dcc can be
 * set. The DTO field mid becomes merchantId.
 */
private fun toSdkMetadata(dto: TransactionMetadataDto) = PaymentStateSubscription.PaymentStateDetails.Metadata(
    card = dto.paymentMethodDetails?.card?.let(::toSdkCard),
    entryMode = dto.paymentMethodDetails?.entryMode?.let(::toSdkEntryMode),
    verificationMethod = dto.paymentMethodDetails?.verificationMethod?.let(::toSdkVerificationMethod),
    applicationId = dto.paymentMethodDetails?.applicationId,
    merchantId = dto.paymentMethodDetails?.mid,
    responseCode = dto.paymentMethodDetails?.responseCode,
    authorisationCode = dto.paymentMethodDetails?.authorisationCode,
    dcc = dto.dcc?.let(::toSdkDcc),
)

/**
 * Maps each status reason one to one. The when has no else branch, so any constant added to the
 * DTO must be mapped here before the code compiles. TIMEOUT and COMM_TIMEOUT stay distinct
 * reasons.
 */
private fun toPaymentStateReason(status: PaymentRequestStatusReasonDto): PaymentStateSubscription.PaymentStateReason {
    return when (status) {
        PaymentRequestStatusReasonDto.CANCELLED_BY_EPOS -> PaymentStateSubscription.PaymentStateReason.CanceledByEpos
        PaymentRequestStatusReasonDto.CANCELLED_BY_USER -> PaymentStateSubscription.PaymentStateReason.CanceledByUser
        PaymentRequestStatusReasonDto.EXPIRED -> PaymentStateSubscription.PaymentStateReason.Expired
        PaymentRequestStatusReasonDto.DECLINED_ONLINE -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedDeclinedOnline
        PaymentRequestStatusReasonDto.DECLINED_OFFLINE -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedDeclinedOffline
        PaymentRequestStatusReasonDto.TIMEOUT -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedTimeout
        PaymentRequestStatusReasonDto.CONNECTION_ERROR -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedConnectionError
        PaymentRequestStatusReasonDto.COMM_TIMEOUT -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedCommTimeout
        PaymentRequestStatusReasonDto.CARD_PROCESSING_ERROR -> PaymentStateSubscription.PaymentStateReason.ProcessingFailedCardProcessingError
        PaymentRequestStatusReasonDto.UNKNOWN -> PaymentStateSubscription.PaymentStateReason.Unknown
    }
}

/**
 * CANCELLED becomes Canceled and FAILED becomes ProcessingFailed. There is no else branch, so
 * every status must be listed.
 */
private fun toPaymentState(status: PaymentRequestStatusDto): PaymentStateSubscription.PaymentState {
    return when (status) {
        PaymentRequestStatusDto.NEW -> PaymentStateSubscription.PaymentState.New
        PaymentRequestStatusDto.IN_PROGRESS -> PaymentStateSubscription.PaymentState.InProgress
        PaymentRequestStatusDto.SUCCESSFUL -> PaymentStateSubscription.PaymentState.Successful
        PaymentRequestStatusDto.CANCELLING -> PaymentStateSubscription.PaymentState.Cancelling
        PaymentRequestStatusDto.CANCELLED -> PaymentStateSubscription.PaymentState.Canceled
        PaymentRequestStatusDto.FAILED -> PaymentStateSubscription.PaymentState.ProcessingFailed
    }
}

/**
 * Each progress status maps to the same-named in-progress state, and UNKNOWN maps to Unknown
 * rather than failing.
 */
private fun toPaymentInProgressState(status: ProgressStatusDto): PaymentStateSubscription.InProgressState {
    return when (status) {
        ProgressStatusDto.SENT_TO_PAYMENT_APP -> PaymentStateSubscription.InProgressState.SentToPaymentApp
        ProgressStatusDto.RECEIVED -> PaymentStateSubscription.InProgressState.Received
        ProgressStatusDto.WAITING_FOR_CARD_ENTRY -> PaymentStateSubscription.InProgressState.WaitingForCardEntry
        ProgressStatusDto.TIP_SELECTION -> PaymentStateSubscription.InProgressState.TipSelection
        ProgressStatusDto.CARD_PRESENTED -> PaymentStateSubscription.InProgressState.CardPresented
        ProgressStatusDto.PIN_ENTRY -> PaymentStateSubscription.InProgressState.PinEntry
        ProgressStatusDto.INSERT_CARD -> PaymentStateSubscription.InProgressState.InsertCard
        ProgressStatusDto.DCC_SELECTION -> PaymentStateSubscription.InProgressState.DccSelection
        ProgressStatusDto.REMOVE_CARD -> PaymentStateSubscription.InProgressState.RemoveCard
        ProgressStatusDto.APP_SELECTION -> PaymentStateSubscription.InProgressState.AppSelection
        ProgressStatusDto.UNKNOWN -> PaymentStateSubscription.InProgressState.Unknown
    }
}

/**
 * All nine verification methods, NONE included, map one to one, so no DTO value is defaulted here.
 */
private fun toSdkVerificationMethod(method: VerificationMethodDto): PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod {
    return when (method) {
        VerificationMethodDto.NONE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.None
        VerificationMethodDto.ELECTRONIC_SIGNATURE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.ElectronicSignature
        VerificationMethodDto.ON_DEVICE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OnDevice
        VerificationMethodDto.MANUAL -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.Manual
        VerificationMethodDto.SIGNATURE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.Signature
        VerificationMethodDto.OFFLINE_PIN -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OfflinePin
        VerificationMethodDto.ONLINE_PIN -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OnlinePin
        VerificationMethodDto.OFFLINE_PIN_PLUS_SIGNATURE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.OfflinePinPlusSignature
        VerificationMethodDto.SECURED_ELECTRONIC_COMMERCE -> PaymentStateSubscription.PaymentStateDetails.Metadata.VerificationMethod.SecuredElectronicCommerce
    }
}

/**
 * Entry modes map one to one with no unknown fallback, so the DTO set and the SDK set must stay in
 * step.
 */
private fun toSdkEntryMode(entryMode: EntryModeDto): PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode {
    return when (entryMode) {
        EntryModeDto.ECOM -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.ECom
        EntryModeDto.EMV_PIN -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.EmvPin
        EntryModeDto.CONTACT_ICC -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.ContactIcc
        EntryModeDto.EMV_CONTACTLESS -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.EmvContactless
        EntryModeDto.KEYED -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.Keyed
        EntryModeDto.MAGSTRIPE_SWIPED -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.MagstripeSwiped
        EntryModeDto.ON_FILE -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.OnFile
        EntryModeDto.MAGSTRIPE_FALLBACK -> PaymentStateSubscription.PaymentStateDetails.Metadata.EntryMode.MagstripeFallback
    }
}

/**
 * The DTO's last4 becomes lastDigits unchanged. Brand is always mapped, while a null card type
 * stays null.
 */
private fun toSdkCard(card: CardDto) = PaymentStateSubscription.PaymentStateDetails.Metadata.Card(
    lastDigits = card.last4,
    issuingCountry = card.issuingCountry,
    brand = toSdkCardBrand(card.brand),
    type = card.type?.let(::toSdkCardType),
)

/**
 * The DTO's OTHER brand maps to the SDK's Other brand.
 */
private fun toSdkCardBrand(brand: CardBrandDto): PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand = when (brand) {
    CardBrandDto.VISA -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Visa
    CardBrandDto.MAESTRO -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Maestro
    CardBrandDto.MASTERCARD -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Mastercard
    CardBrandDto.UNION_PAY -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.UnionPay
    CardBrandDto.JCB -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Jcb
    CardBrandDto.DINERS -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Diners
    CardBrandDto.AMEX -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Amex
    CardBrandDto.OTHER -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardBrand.Other
}

/**
 * Unlike brands, the DTO's OTHER card type becomes Unknown in the SDK.
 */
private fun toSdkCardType(type: CardTypeDto): PaymentStateSubscription.PaymentStateDetails.Metadata.CardType = when (type) {
    CardTypeDto.DEBIT -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Debit
    CardTypeDto.CREDIT -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Credit
    CardTypeDto.PREPAID -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Prepaid
    CardTypeDto.CHARGE -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Charge
    CardTypeDto.PRIVATE -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Private
    CardTypeDto.DEFERRED_DEBIT -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.DeferredDebit
    CardTypeDto.OTHER -> PaymentStateSubscription.PaymentStateDetails.Metadata.CardType.Unknown
}

/**
 * The DCC amount is converted with its own transactionCurrency, not the payment's currency. Fee,
 * disclaimer and exchange rate pass through unchanged.
 */
private fun toSdkDcc(dcc: DccDto) = PaymentStateSubscription.PaymentStateDetails.Metadata.Dcc(
    conversionFee = dcc.conversionFee,
    disclaimer = dcc.disclaimer,
    exchangeRate = dcc.exchangeRate,
    transactionAmount = dcc.transactionAmount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(currency = dcc.transactionCurrency),
    transactionCurrency = dcc.transactionCurrency,
)

/**
 * Parses an ISO-8601 instant with kotlin.time.Instant and returns epoch milliseconds, so the epoch
 * instant itself gives 0. Any exception from a malformed string yields null.
 */
private fun convertIso8601DateTimeToMillis(isoDateTime: String): Long? = try {
    Instant.parse(isoDateTime).toEpochMilliseconds()
} catch (e: Exception) {
    // Returning null instead of throwing lets each caller choose the fallback: keep the current
    // timestamp for a diff, or clear it for a full snapshot.
    null
}
