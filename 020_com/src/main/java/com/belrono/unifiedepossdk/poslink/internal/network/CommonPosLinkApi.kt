/*
 * Defines the network contract for one payment's lifecycle: makePayment creates the request, and
 * the payment request id is then what paymentRequestStateStream and cancelPayment take to watch or
 * cancel it.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import kotlinx.coroutines.flow.Flow

internal interface CommonPosLinkApi {
    /**
     * Exception with a fixed message, for when an operation meets a payment that has already
     * finished.
     */
    class PaymentAlreadyFinished :
        Exception("Payment already finished")

    /**
     * Initiates an asynchronous payment request.
     *
     * @param createPaymentRequestDto POSLink SDK-generated request with user-provided parameters for the payment.
     * @param idempotencyKey           Idempotency key for the payment request.
     *
     * @return a [CreatePaymentResponseDto] for the created payment request.
     */
    suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto

    fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent?>
    suspend fun cancelPayment(paymentRequestId: String)
}
