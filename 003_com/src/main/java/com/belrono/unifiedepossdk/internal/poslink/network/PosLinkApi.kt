/*
 * Declares suspending calls that list stores and a store's terminals, and that create, fetch and
 * cancel a payment request by its id. It also declares two exceptions for implementations to
 * throw; TokenRefreshException carries the auth library's reason, which toRequestFailure turns
 * into a RequestFailure.
 */
package com.belrono.unifiedepossdk.internal.poslink.network

import com.belrono.auth.commons.TokenRefreshFailure
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.StoresResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.TerminalsResponseDto

internal interface PosLinkApi {

    suspend fun storesList(): StoresResponseDto

    suspend fun terminalsList(storeId: String): TerminalsResponseDto

    suspend fun makePayment(createPaymentRequestDto: CreatePaymentRequestDto): CreatePaymentResponseDto

    suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto

    suspend fun cancelPayment(paymentRequestId: String)

    class TokenRefreshException(val failure: TokenRefreshFailure) : Exception("Token refresh failed")
    /**
     * toRequestFailure has no case for this type, so it maps to UnexpectedServerError if passed
     * there.
     */
    class PaymentAlreadyFinished : Exception("Payment already finished")
}
