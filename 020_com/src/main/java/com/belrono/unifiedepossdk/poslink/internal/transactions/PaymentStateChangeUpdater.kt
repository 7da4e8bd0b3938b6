/*
 * Converts the backend's payment request DTOs into the SDK's PaymentStateDetails in three ways.
 * applyDiffToState merges a partial diff onto existing state. updateToState rebuilds state from a
 * full retrieve response. toPaymentStateDetails creates state from a retrieve response when there
 * is no prior state. All three share the same private enum mappers, toSdkMetadata, the
 * posLinkMakePaymentMinorUnitsToSdkMinorUnits amount conversion and
 * convertIso8601DateTimeToMillis. The one rule they all share is that currency is worked out
 * before amount and tip, because both conversions need it.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.InProgressState
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateDetails.Metadata
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.GatewayRefundId
import com.belrono.unifiedepossdk.models.GatewayTransactionId
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardBrandDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardCategoryDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.DccDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.DiffPaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.EntryModeDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusReasonDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ProgressStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionMetadataDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.TransactionTypeDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.VerificationMethodDto
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Merges a partial backend diff onto the receiver: for amount, tip, currency, state, progress,
 * reason, id and metadata, a null field in the diff keeps the current value instead of clearing
 * it. Fields not passed to copy, such as merchantReference, always stay as they were.
 */
internal fun PaymentStateDetails.applyDiffToState(
    backendDiff: DiffPaymentRequestResponseDto,
    transactionType: TransactionType,
): PaymentStateDetails {
    val currentState = this
    // Resolved first because the amount and tip conversions below use it; with no requestedAmount
    // in the diff, the current currency is kept.
    val newCurrency = backendDiff.requestedAmount?.currency ?: currentState.currency

    val newAmount = backendDiff.requestedAmount?.let { dto ->
        dto.amount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
    } ?: currentState.amount

    // A converted tip of zero or less counts as no tip and falls back to the current tip. For
    // example, diff tip 0 with current tip 150 keeps 150, so a diff can never clear an existing
    // tip to null.
    val newTip = backendDiff.requestedAmount?.let { dto ->
        dto.tip.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
    }?.takeIf { it > 0 } ?: currentState.tip

    val newState =
        backendDiff.status?.let { status -> status.toPaymentState() } ?: currentState.state
    val newInProgressState = backendDiff.progressStatus?.toPaymentInProgressState()
        ?: currentState.inProgressState

    val newReason =
        backendDiff.statusReason?.let { it.toPaymentStateReason() } ?: currentState.reason

    // The id type comes from the caller's transactionType, not from the diff, so the same string
    // becomes a payment id or a refund id depending on the caller.
    val newId = backendDiff.gatewayPaymentId?.let { newId ->
        toGatewayTransactionId(newId, transactionType)
    } ?: currentState.gatewayTransactionId

    // Metadata is rebuilt only when the diff carries metadata. A diff that has a terminalId but no
    // metadata leaves metadata unchanged. When metadata is present but terminalId is not, the
    // previous terminalId is carried over.
    val newMetadata = backendDiff.metadata?.toSdkMetadata(
        terminalId = backendDiff.terminalId ?: currentState.metadata?.terminalId,
    ) ?: currentState.metadata

    val newTransactionTimestamp = backendDiff.transactionTimestamp?.convertIso8601DateTimeToMillis()
        ?: currentState.transactionTimestamp

    return currentState.copy(
        amount = newAmount,
        tip = newTip,
        currency = newCurrency,
        state = newState,
        inProgressState = newInProgressState,
        gatewayTransactionId = newId,
        reason = newReason,
        metadata = newMetadata,
        transactionTimestamp = newTransactionTimestamp,
    )
}

/**
 * Treats the retrieve response as the full truth. State always comes from the backend status, and
 * in-progress state, reason, gateway id, metadata and timestamp become null when the response
 * lacks them. Only amount, tip and currency fall back to the current values, and fields not passed
 * to copy keep theirs.
 */
internal fun PaymentStateDetails.updateToState(
    backendState: RetrievePaymentRequestResponseDto,
    transactionType: TransactionType,
): PaymentStateDetails {
    val currentState = this
    val newCurrency = backendState.requestedAmount?.currency ?: currentState.currency

    val newAmount = backendState.requestedAmount?.let { dto ->
        dto.amount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
    } ?: currentState.amount

    // Same tip rule as in applyDiffToState: a result of zero or less keeps the current tip rather
    // than setting null.
    val newTip = backendState.requestedAmount?.let { dto ->
        dto.tip.posLinkMakePaymentMinorUnitsToSdkMinorUnits(newCurrency)
    }?.takeIf { it > 0 } ?: currentState.tip

    // status is read without a null check here, so every retrieve response replaces the state.
    val newState = backendState.status.toPaymentState()
    val newInProgressState = backendState.progressStatus?.toPaymentInProgressState()

    val newReason = backendState.statusReason?.toPaymentStateReason()

    val newId = backendState.gatewayPaymentId?.let { newId ->
        toGatewayTransactionId(newId, transactionType)
    }

    // terminalId comes only from this response, with no fallback to the current metadata.
    val newMetadata = backendState.metadata?.toSdkMetadata(
        terminalId = backendState.terminalId,
    )

    val newTransactionTimestamp = backendState.transactionTimestamp?.convertIso8601DateTimeToMillis()

    return currentState.copy(
        amount = newAmount,
        tip = newTip,
        currency = newCurrency,
        state = newState,
        inProgressState = newInProgressState,
        gatewayTransactionId = newId,
        reason = newReason,
        metadata = newMetadata,
        transactionTimestamp = newTransactionTimestamp,
    )
}

/**
 * Builds fresh state with no prior value to fall back on. Returns null when requestedAmount is
 * missing, or when transactionType is missing or UNKNOWN, because toSdkType yields null for
 * UNKNOWN. Unlike the two updaters, the gateway id type is taken from the response's own
 * transaction type.
 */
internal fun RetrievePaymentRequestResponseDto.toPaymentStateDetails(): PaymentStateDetails? {
    val requestedAmount = this.requestedAmount ?: return null
    val transactionType = transactionType?.toSdkType() ?: return null

    val amount = requestedAmount.amount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(
        requestedAmount.currency,
    )

    // A tip of zero or less becomes null, so a response with tip 0 produces a state with no tip.
    val tip = requestedAmount.tip.posLinkMakePaymentMinorUnitsToSdkMinorUnits(
        requestedAmount.currency,
    ).takeIf { it > 0 }

    val currency = requestedAmount.currency

    // This local shadows the DTO's status property; from here on, status is the mapped
    // PaymentState passed to the constructor.
    val status = status.toPaymentState()
    val inProgressState = progressStatus?.toPaymentInProgressState()

    val reason = this.statusReason?.toPaymentStateReason()

    val id = gatewayPaymentId?.let { id ->
        toGatewayTransactionId(id, transactionType)
    }

    val transactionTimestampMillis = transactionTimestamp?.convertIso8601DateTimeToMillis()

    // The right-hand metadata still refers to the DTO property, because the local is not in scope
    // until its initializer finishes.
    val metadata = metadata?.toSdkMetadata(
        terminalId = terminalId,
    )

    return PaymentStateDetails(
        eposTransactionId = merchantReference,
        amount = amount,
        tip = tip,
        state = status,
        inProgressState = inProgressState,
        currency = currency,
        reason = reason,
        gatewayTransactionId = id,
        metadata = metadata,
        transactionTimestamp = transactionTimestampMillis,
    )
}

/**
 * Wraps the same raw string in a different id class per transaction type. The exhaustive when
 * forces a new TransactionType to be handled here.
 */
private fun toGatewayTransactionId(
    transactionId: String,
    transactionType: TransactionType,
): GatewayTransactionId = when (transactionType) {
    TransactionType.Payment -> GatewayPaymentId(transactionId)
    TransactionType.Refund -> GatewayRefundId(transactionId)
}

/**
 * The terminalId is passed in because it lives on the response DTO rather than in the metadata
 * DTO. When paymentMethodDetails is absent, every card and payment field below is null, while dcc
 * and receiptText are still read.
 */
internal fun TransactionMetadataDto.toSdkMetadata(terminalId: String?): Metadata {
    return Metadata(
        card = paymentMethodDetails?.card?.toSdkCard(),
        entryMode = paymentMethodDetails?.entryMode?.toSdkEntryMode(),
        verificationMethod = paymentMethodDetails?.verificationMethod?.toSdkVerificationMethod(),
        applicationId = paymentMethodDetails?.applicationId,
        merchantAcquiringId = paymentMethodDetails?.mid,
        responseCode = paymentMethodDetails?.responseCode,
        authorisationCode = paymentMethodDetails?.authorisationCode,
        dcc = dcc?.toSdkDcc(),
        receiptText = receiptText,
        terminalId = terminalId,
    )
}

/**
 * The UNKNOWN branch makes the return type nullable; toPaymentStateDetails relies on this to
 * reject responses whose type it cannot map.
 */
internal fun TransactionTypeDto.toSdkType() = when (this) {
    TransactionTypeDto.SALE -> TransactionType.Payment
    TransactionTypeDto.REFUND -> TransactionType.Refund
    TransactionTypeDto.UNKNOWN -> null
}

/**
 * One SDK reason for each DTO value. The processing errors gain a ProcessingFailed prefix, for
 * example DECLINED_ONLINE becomes ProcessingFailedDeclinedOnline.
 */
internal fun PaymentRequestStatusReasonDto.toPaymentStateReason() = when (this) {
    PaymentRequestStatusReasonDto.CANCELLED_BY_EPOS -> PaymentStateReason.CanceledByEpos
    PaymentRequestStatusReasonDto.CANCELLED_BY_USER -> PaymentStateReason.CanceledByUser
    PaymentRequestStatusReasonDto.EXPIRED -> PaymentStateReason.Expired
    PaymentRequestStatusReasonDto.TERMINAL_UNREACHABLE -> PaymentStateReason.TerminalUnreachable
    PaymentRequestStatusReasonDto.NOTIFICATION_EXPIRED -> PaymentStateReason.NotificationExpired
    PaymentRequestStatusReasonDto.SUPERSEDED_BY_NEW_TRANSACTION -> PaymentStateReason.SupersededByNewTransaction
    PaymentRequestStatusReasonDto.FEATURE_NOT_ACTIVATED_UNREFERENCED_REFUNDS -> PaymentStateReason.FeatureNotActivatedUnreferencedRefunds
    PaymentRequestStatusReasonDto.TRANSACTION_ALREADY_IN_PROGRESS -> PaymentStateReason.TransactionAlreadyInProgress
    PaymentRequestStatusReasonDto.UNSUPPORTED_CURRENCY -> PaymentStateReason.UnsupportedCurrency
    PaymentRequestStatusReasonDto.DECLINED_ONLINE -> PaymentStateReason.ProcessingFailedDeclinedOnline
    PaymentRequestStatusReasonDto.DECLINED_OFFLINE -> PaymentStateReason.ProcessingFailedDeclinedOffline
    PaymentRequestStatusReasonDto.TIMEOUT -> PaymentStateReason.ProcessingFailedTimeout
    PaymentRequestStatusReasonDto.CONNECTION_ERROR -> PaymentStateReason.ProcessingFailedConnectionError
    PaymentRequestStatusReasonDto.COMM_TIMEOUT -> PaymentStateReason.ProcessingFailedCommTimeout
    PaymentRequestStatusReasonDto.CARD_PROCESSING_ERROR -> PaymentStateReason.ProcessingFailedCardProcessingError
    PaymentRequestStatusReasonDto.UNKNOWN -> PaymentStateReason.Unknown
}

/**
 * Names differ in two places: CANCELLED becomes Canceled and FAILED becomes ProcessingFailed.
 */
internal fun PaymentRequestStatusDto.toPaymentState() = when (this) {
    PaymentRequestStatusDto.NEW -> PaymentState.New
    PaymentRequestStatusDto.IN_PROGRESS -> PaymentState.InProgress
    PaymentRequestStatusDto.SUCCESSFUL -> PaymentState.Successful
    PaymentRequestStatusDto.CANCELLING -> PaymentState.Cancelling
    PaymentRequestStatusDto.CANCELLED -> PaymentState.Canceled
    PaymentRequestStatusDto.FAILED -> PaymentState.ProcessingFailed
}

/**
 * Maps each terminal progress step one-to-one, with UNKNOWN kept as InProgressState.Unknown rather
 * than null.
 */
internal fun ProgressStatusDto.toPaymentInProgressState() = when (this) {
    ProgressStatusDto.SENT_TO_PAYMENT_APP -> InProgressState.SentToPaymentApp
    ProgressStatusDto.RECEIVED -> InProgressState.Received
    ProgressStatusDto.WAITING_FOR_CARD_ENTRY -> InProgressState.WaitingForCardEntry
    ProgressStatusDto.TIP_SELECTION -> InProgressState.TipSelection
    ProgressStatusDto.CARD_PRESENTED -> InProgressState.CardPresented
    ProgressStatusDto.PIN_ENTRY -> InProgressState.PinEntry
    ProgressStatusDto.INSERT_CARD -> InProgressState.InsertCard
    ProgressStatusDto.DCC_SELECTION -> InProgressState.DccSelection
    ProgressStatusDto.REMOVE_CARD -> InProgressState.RemoveCard
    ProgressStatusDto.APP_SELECTION -> InProgressState.AppSelection
    ProgressStatusDto.MOTO_FORM_SHOWN -> InProgressState.MotoFormShown
    ProgressStatusDto.UNKNOWN -> InProgressState.Unknown
}

/**
 * This when has no fallback branch, so a new VerificationMethodDto value will not compile until it
 * is mapped here.
 */
private fun VerificationMethodDto.toSdkVerificationMethod() = when (this) {
    VerificationMethodDto.NONE -> Metadata.VerificationMethod.None
    VerificationMethodDto.ELECTRONIC_SIGNATURE -> Metadata.VerificationMethod.ElectronicSignature
    VerificationMethodDto.ON_DEVICE -> Metadata.VerificationMethod.OnDevice
    VerificationMethodDto.MANUAL -> Metadata.VerificationMethod.Manual
    VerificationMethodDto.SIGNATURE -> Metadata.VerificationMethod.Signature
    VerificationMethodDto.OFFLINE_PIN -> Metadata.VerificationMethod.OfflinePin
    VerificationMethodDto.ONLINE_PIN -> Metadata.VerificationMethod.OnlinePin
    VerificationMethodDto.OFFLINE_PIN_PLUS_SIGNATURE -> Metadata.VerificationMethod.OfflinePinPlusSignature
    VerificationMethodDto.SECURED_ELECTRONIC_COMMERCE -> Metadata.VerificationMethod.SecuredElectronicCommerce
}

/**
 * Exhaustive like the verification mapper, so every entry mode must have an SDK counterpart.
 */
private fun EntryModeDto.toSdkEntryMode() = when (this) {
    EntryModeDto.ECOM -> Metadata.EntryMode.ECom
    EntryModeDto.EMV_PIN -> Metadata.EntryMode.EmvPin
    EntryModeDto.CONTACT_ICC -> Metadata.EntryMode.ContactIcc
    EntryModeDto.EMV_CONTACTLESS -> Metadata.EntryMode.EmvContactless
    EntryModeDto.KEYED -> Metadata.EntryMode.Keyed
    EntryModeDto.MAGSTRIPE_SWIPED -> Metadata.EntryMode.MagstripeSwiped
    EntryModeDto.ON_FILE -> Metadata.EntryMode.OnFile
    EntryModeDto.MAGSTRIPE_FALLBACK -> Metadata.EntryMode.MagstripeFallback
}

/**
 * brand is converted without a null check, while type stays null when absent.
 */
private fun CardDto.toSdkCard(): Metadata.Card {
    return Metadata.Card(
        last4 = last4,
        issuingCountry = issuingCountry,
        brand = brand.toSdkCardBrand(),
        type = type?.toSdkCardType(),
        category = when (category) {
            CardCategoryDto.STANDARD -> Metadata.CardCategory.Standard
            CardCategoryDto.MEAL_CARD -> Metadata.CardCategory.MealCard
            // Both an explicit UNKNOWN and a missing category collapse to Unknown, so the SDK card
            // never has a null category.
            CardCategoryDto.UNKNOWN, null -> Metadata.CardCategory.Unknown
        },
    )
}

/**
 * OTHER keeps its identity as CardBrand.Other rather than being treated as unknown.
 */
private fun CardBrandDto.toSdkCardBrand() = when (this) {
    CardBrandDto.VISA -> Metadata.CardBrand.Visa
    CardBrandDto.MAESTRO -> Metadata.CardBrand.Maestro
    CardBrandDto.MASTERCARD -> Metadata.CardBrand.Mastercard
    CardBrandDto.UNION_PAY -> Metadata.CardBrand.UnionPay
    CardBrandDto.JCB -> Metadata.CardBrand.Jcb
    CardBrandDto.DINERS -> Metadata.CardBrand.Diners
    CardBrandDto.AMEX -> Metadata.CardBrand.Amex
    CardBrandDto.OTHER -> Metadata.CardBrand.Other
}

private fun CardTypeDto.toSdkCardType() = when (this) {
    CardTypeDto.DEBIT -> Metadata.CardType.Debit
    CardTypeDto.CREDIT -> Metadata.CardType.Credit
    CardTypeDto.PREPAID -> Metadata.CardType.Prepaid
    CardTypeDto.CHARGE -> Metadata.CardType.Charge
    CardTypeDto.PRIVATE -> Metadata.CardType.Private
    CardTypeDto.DEFERRED_DEBIT -> Metadata.CardType.DeferredDebit
    // Unlike the brand mapper, OTHER maps to CardType.Unknown here.
    CardTypeDto.OTHER -> Metadata.CardType.Unknown
}

/**
 * The DCC amount is converted with the DCC's own transactionCurrency, not the requested currency.
 * The fee, disclaimer and exchange rate are copied unchanged.
 */
private fun DccDto.toSdkDcc(): Metadata.Dcc {
    return Metadata.Dcc(
        conversionFee = conversionFee,
        disclaimer = disclaimer,
        exchangeRate = exchangeRate,
        transactionAmount = transactionAmount.posLinkMakePaymentMinorUnitsToSdkMinorUnits(
            transactionCurrency,
        ),
        transactionCurrency = transactionCurrency,
    )
}

/**
 * Parses the string as an ISO-8601 instant through the experimental kotlin.time API, which is why
 * the opt-in is needed. It returns epoch milliseconds, or null on any parse exception, so callers
 * treat a malformed timestamp the same as a missing one.
 */
@OptIn(ExperimentalTime::class)
fun String.convertIso8601DateTimeToMillis(): Long? {
    return try {
        Instant.parse(this).toEpochMilliseconds()
    } catch (e: Exception) {
        null
    }
}
