/*
 * Starts a PosLink payment for a transaction and returns a PaymentStateDispatcher at once, which
 * then reports the payment's progress. makePayment creates the dispatcher in its own child scope.
 * It then launches a coroutine on the integration scope that sends the create-payment request
 * through exponentialBackOff and makePaymentInternal. A failure becomes the CommunicationFailed
 * state with a reason that matches the RequestFailure. A success records the payment request id
 * and moves the state to New.
 */
package com.belrono.unifiedepossdk.internal.poslink

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
import com.belrono.unifiedepossdk.UnifiedEposIntegration
import com.belrono.unifiedepossdk.internal.poslink.commons.exponentialBackOff
import com.belrono.unifiedepossdk.internal.poslink.network.PosLinkApi
import com.belrono.unifiedepossdk.internal.poslink.network.RequestFailure
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.RequestedAmountDto
import com.belrono.unifiedepossdk.internal.poslink.network.toRequestFailure
import com.belrono.unifiedepossdk.logger
import com.belrono.unifiedepossdk.poslink.models.LinkedDeviceDetails
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PosLinkEposIntegration(
    private val posLinkApi: PosLinkApi,
    private val eposInstanceId: String?,
    val linkedDeviceDetails: LinkedDeviceDetails,
    private val scope: CoroutineScope,
) : UnifiedEposIntegration {

    override val type: UnifiedEposIntegration.Type = UnifiedEposIntegration.Type.PosLink

    override fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
    ): PaymentStateSubscription {
        logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, " +
            "amount = $amount, currency = $currency, tip = $tip")

        // The dispatcher's SupervisorJob has the integration scope's Job as its parent. Cancelling
        // that scope therefore cancels the dispatcher's work too. A failing child coroutine of the
        // dispatcher does not cancel its siblings or the parent scope.
        val stateDispatcher = PaymentStateDispatcher(
            posLinkApi,
            transactionId,
            CoroutineScope(scope.coroutineContext + SupervisorJob(parent = scope.coroutineContext[Job])),
        )

        // The launch does not suspend makePayment, so the caller gets the dispatcher before any
        // request result. Later state changes reach the caller only through that dispatcher.
        scope.launch {
            // The first two arguments, 3 and 2 seconds, are passed unchanged to
            // exponentialBackOff. The predicate is true for a success and for any failure other
            // than NetworkError.
            val result = exponentialBackOff(
                3,
                2.toDuration(DurationUnit.SECONDS),
                // Retry only while the request fails with a network error
                { this is Ok || (this as Err<RequestFailure>).error != RequestFailure.NetworkError },
            ) {
                makePaymentInternal(transactionId, amount, currency, tip)
            }
            result.onFailure { error ->
                logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, failed with error = $error")
                // The when is exhaustive over the three RequestFailure cases shown. A new
                // RequestFailure case would therefore need its own PaymentStateReason mapping
                // here.
                stateDispatcher.update {
                    it.copy(
                        state = PaymentState.CommunicationFailed,
                        reason = when (error) {
                            RequestFailure.NetworkError ->
                                PaymentStateReason.CommunicationFailedNetwork
                            RequestFailure.UnexpectedServerError ->
                                PaymentStateReason.CommunicationFailedUnexpectedly
                            RequestFailure.AuthRequired ->
                                PaymentStateReason.CommunicationFailedAuthRequired
                        },
                    )
                }
                // This return ends the coroutine after a failure, so the success branch below
                // never runs in that case.
                return@launch
            }
            result.onSuccess { response: CreatePaymentResponseDto ->
                logger.i("PosLinkEposIntegration | makePayment transactionId = $transactionId, success.")
                // The payment request id is stored before the state changes to New. Any observer
                // that reacts to New can then already read the id from the dispatcher.
                stateDispatcher.setPaymentRequestId(response.paymentRequestId)
                stateDispatcher.update {
                    it.copy(state = PaymentState.New)
                }
            }
        }

        return stateDispatcher
    }

    private suspend fun makePaymentInternal(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
    ): Result<CreatePaymentResponseDto, RequestFailure> =
        runSuspendCatching {
            // A null tip is sent as 0. For example, amount 1000 with no tip becomes
            // RequestedAmountDto(currency, 1000, 0). eposInstanceId is passed as given, including
            // null.
            posLinkApi.makePayment(
                CreatePaymentRequestDto(
                    eposInstanceId,
                    RequestedAmountDto(currency, amount, tip ?: 0),
                    transactionId,
                    linkedDeviceDetails.store.id,
                    linkedDeviceDetails.terminal.id,
                    "SALE",
                )
            )
        }.mapError(::toRequestFailure)
}
