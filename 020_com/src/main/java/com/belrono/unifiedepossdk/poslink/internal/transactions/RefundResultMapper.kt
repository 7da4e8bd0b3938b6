/*
 * Turns the outcome of a refund API call into the SDK's public RefundResultDetails and reports
 * that outcome to analytics. toRefundResult takes one of three paths: a processed response, a
 * structured rejection, or a transport-level RequestFailure. Each path has its own private mapper.
 * The two code-to-result tables at the end turn gateway status reasons and rejection codes into
 * the smaller RefundResult set. reportRefundResult runs after mapping and picks the success or
 * failure analytics event from the mapped result alone.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import com.belrono.unifiedepossdk.RefundDccDetails
import com.belrono.unifiedepossdk.RefundResult
import com.belrono.unifiedepossdk.RefundResultDetails
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.GatewayRefundId
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.RefundApiResult
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto.StatusReason

/**
 * Only a Processed response can yield Success or a gateway refund id; Rejected and RequestFailure
 * outcomes always yield a null refund id and no DCC details.
 */
internal fun Result<RefundApiResult, RequestFailure>.toRefundResult(): RefundResultDetails = fold(
    success = { apiResult ->
        when (apiResult) {
            is RefundApiResult.Processed -> apiResult.response.toResultDetails()
            is RefundApiResult.Rejected -> apiResult.error.toResultDetails()
        }
    },
    failure = { it.toResultDetails() },
)

/**
 * The refund id is wrapped from transactionId whatever the status, so a failed processed refund
 * still carries a gateway refund id.
 */
private fun RefundPaymentResponseDto.toResultDetails(): RefundResultDetails = RefundResultDetails(
    gatewayRefundId = GatewayRefundId(transactionId),
    result = when (status) {
        RefundPaymentResponseDto.Status.SUCCESS -> RefundResult.Success
        // The status reason only matters for FAILURE; for SUCCESS and PENDING it is ignored.
        RefundPaymentResponseDto.Status.FAILURE -> statusReason.toResult()
        // A pending refund is reported to callers as Failed, not as a separate state.
        RefundPaymentResponseDto.Status.PENDING -> RefundResult.Failed
    },
    dcc = dcc?.toRefundDccDetails(),
)

/**
 * The returns inside the constructor arguments abort the whole mapping: if the cardholder amount,
 * its amount or currency, the conversion rate or the markup is null, the result is null rather
 * than partial details. Only ecbMarkup may be missing.
 */
private fun RefundPaymentResponseDto.Dcc.toRefundDccDetails(): RefundDccDetails? {
    val cardholderAmount = cardholderAmount ?: return null
    return RefundDccDetails(
        cardholderAmount = cardholderAmount.amount ?: return null,
        cardholderCurrency = cardholderAmount.currency ?: return null,
        conversionRate = conversionRate ?: return null,
        markup = markup ?: return null,
        ecbMarkup = ecbMarkup,
    )
}

private fun RefundExceptionResponseV2.toResultDetails(): RefundResultDetails = RefundResultDetails(
    gatewayRefundId = null,
    result = code.toResult(),
    dcc = null,
    debugErrorMessage = listOfNotNull(code.name, description)
        .joinToString(separator = " - "),
)

/**
 * Only a network error keeps its own result; server errors and missing auth both collapse to
 * Failed, and only UnexpectedServerError contributes a message.
 */
private fun RequestFailure.toResultDetails(): RefundResultDetails = RefundResultDetails(
    gatewayRefundId = null,
    result = when (this) {
        is RequestFailure.NetworkError -> RefundResult.NetworkError
        is RequestFailure.UnexpectedServerError -> RefundResult.Failed
        is RequestFailure.AuthRequired -> RefundResult.Failed
    },
    dcc = null,
    debugErrorMessage = (this as? RequestFailure.UnexpectedServerError)?.message,
)

internal fun PosLinkSDKCoreAnalytics.reportRefundResult(
    details: RefundResultDetails,
    paymentId: GatewayPaymentId,
) {
    // Every non-Success result, including NetworkError, goes to refundFailed with the result
    // itself as the error.
    if (details.result == RefundResult.Success) {
        refundSuccessful(
            gtwRefundId = details.gatewayRefundId?.id.orEmpty(),
            gtwTransactionId = paymentId.id,
        )
    } else {
        refundFailed(
            gtwTransactionId = paymentId.id,
            reason = details.result,
        )
    }
}

private fun RefundPaymentResponseDto.StatusReason?.toResult(): RefundResult {
    // A null reason is grouped with the generic failures, so a FAILURE status without a reason
    // still maps to Failed.
    return when (this) {
        StatusReason.CARD_LIMIT_EXCEEDED,
        StatusReason.EXCEEDS_AMOUNT_LIMIT,
        StatusReason.INSUFFICIENT_FUNDS,
        StatusReason.NEGATIVE_BALANCE_LIMIT,
            -> RefundResult.AmountExceedsAllowed

        StatusReason.CARD_DECLINED,
        StatusReason.CARD_EXPIRED,
        StatusReason.CARD_NOT_ACTIVE,
        StatusReason.DO_NOT_HONOR,
        StatusReason.ISSUER_DECLINED,
        StatusReason.LOST_OR_STOLEN,
        StatusReason.RESTRICTED_CARD,
        StatusReason.SUSPECTED_FRAUD,
            -> RefundResult.Declined

        null,
        StatusReason.ACCOUNT_INVALID,
        StatusReason.CANNOT_VALIDATE_AUTHENTICATION,
        StatusReason.CARD_COUNT_EXCEEDED,
        StatusReason.DISABLED_ACCOUNT,
        StatusReason.ECOM_NEGATIVE_CARD_AUTHENTICATION_VERIFICATION,
        StatusReason.FORMAT_ERROR,
        StatusReason.INCORRECT_CARD_AUTHENTICATION,
        StatusReason.INVALID_CARD_NUMBER,
        StatusReason.INVALID_TRANSACTION,
        StatusReason.MERCHANT_CONFIGURATION,
        StatusReason.PIN_LIMIT_EXCEEDED,
        StatusReason.PROCESSOR_UNAVAILABLE,
        StatusReason.SCA_PIN_REQUIRED,
        StatusReason.SCA_REQUIRED,
        StatusReason.TEMPORARY_ISSUE_RETRY,
        StatusReason.TIMEOUT,
        StatusReason.TRANSACTION_NOT_ALLOWED,
        StatusReason.UNABLE_TO_ROUTE_TRANSACTION,
        StatusReason.UNSUPPORTED_ISSUER,
        StatusReason.OTHER,
            -> RefundResult.Failed
    }
}

private fun RefundExceptionResponseV2.Code.toResult(): RefundResult {
    // The when is exhaustive with no else branch, so a new Code constant will not compile until it
    // is placed in one of these groups.
    return when (this) {
        RefundExceptionResponseV2.Code.NEGATIVE_BALANCE_LIMIT,
            -> RefundResult.AmountExceedsAllowed

        // Bad requests and not-found codes are reported as an invalid amount or payment id.
        RefundExceptionResponseV2.Code.AMOUNT_TOO_SMALL,
        RefundExceptionResponseV2.Code.BAD_REQUEST,
        RefundExceptionResponseV2.Code.NOT_FOUND,
        RefundExceptionResponseV2.Code.TRANSACTION_NOT_FOUND,
            -> RefundResult.InvalidAmountOrPaymentId

        RefundExceptionResponseV2.Code.BLOCKED_CARD,
        RefundExceptionResponseV2.Code.LOST_OR_STOLEN,
            -> RefundResult.Declined

        RefundExceptionResponseV2.Code.FORBIDDEN,
        RefundExceptionResponseV2.Code.IDEMPOTENCE_KEY_NOT_FOUND,
        RefundExceptionResponseV2.Code.INTERNAL_SERVER_ERROR,
        RefundExceptionResponseV2.Code.INVALID_CHALLENGE,
        RefundExceptionResponseV2.Code.PRE_AUTH_UNSUPPORTED_SCHEME,
        RefundExceptionResponseV2.Code.SERVICE_UNAVAILABLE,
        RefundExceptionResponseV2.Code.TRANSACTION_CANNOT_BE_REVERSED,
        RefundExceptionResponseV2.Code.TRANSACTION_NOT_ALLOWED,
        RefundExceptionResponseV2.Code.UNAUTHORISED,
        RefundExceptionResponseV2.Code.UNKNOWN,
        RefundExceptionResponseV2.Code.UNSUPPORTED_SCHEME,
            -> RefundResult.Failed
    }
}
