/*
 * Makes PosLink payment calls against a single local terminal, addressed by that terminal's host
 * and port. Two HTTP clients are created once, at construction. One serves request-response calls
 * such as making and cancelling a payment. The other is built with the extra flag and serves the
 * payment update stream. Each call delegates to a shared helper and passes null for the token
 * provider and the other optional arguments.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.localconnection.client.LocalTerminal
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto

import io.ktor.client.HttpClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class PosLinkLocalApiImpl(
    private val httpClientProvider: HttpClientProvider,
    override val terminal: LocalTerminal,
) : PosLinkLocalApi {

    private val host = terminal.target.address
    private val port = terminal.target.port


    /**
     * Both clients are built eagerly, so the terminal's address stays fixed for this object's
     * lifetime.
     */
    private val httpClient = httpClientProvider.provide(host, port)
    private val sseHttpClient = httpClientProvider.provide(host, port, true)

    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto =
        httpClient.makePaymentCall(
            idempotencyKey,
            createPaymentRequestDto,
            null,
            null,
        )

    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent> =
        sseHttpClient.paymentRequestUpdateEvents(
            "/poslink/v3/payment-requests/$paymentRequestId",
            httpClientProvider.json,
            null,
        ).onEach { logger.i("Local payment request update event: $it") }

    override suspend fun cancelPayment(paymentRequestId: String) {
        httpClient.cancelPaymentCall(
            paymentRequestId = paymentRequestId,
            token = null,
        )
    }
}
