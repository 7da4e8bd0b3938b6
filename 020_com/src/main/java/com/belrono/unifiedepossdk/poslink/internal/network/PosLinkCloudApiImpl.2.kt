/*
 * Creates, cancels and tracks payment requests in the cloud, and registers an EPOS instance with a
 * store. Each public method passes its call helper to handlingToken, which hands the block a token
 * string to authorise the request. Both HTTP clients are built once, from the same host, when the
 * object is constructed. The state stream is a cold Flow: nothing is requested until it is
 * collected, and every event passes through paymentRequestUpdateHandler before reaching the
 * collector.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationAckDto
import com.belrono.unifiedepossdk.poslink.network.dto.local.EposRegistrationDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// Cloud API client; every call runs through the shared token handling.
class PosLinkCloudApiImpl(
    private val getUserToken: suspend (refresh: Boolean) -> Result<String, Throwable>,
    private val getM2mToken: suspend (refresh: Boolean) -> Result<String, Throwable>,
    host: String,
    private val httpClientProvider: HttpClientProvider,
) : PosLinkCloudApi {

    /**
     * This client serves every request/response call. It is created eagerly, so constructing this
     * class calls the provider right away.
     */
    private val httpClient: HttpClient = httpClientProvider.provide(host = host)

    /**
     * This client is built with sse enabled and is used only by paymentRequestStateStream.
     */
    private val sseHttpClient: HttpClient = httpClientProvider.provide(host = host, sse = true)


    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto = handlingToken {
        // A null localPaymentRequestId marks a plain cloud payment. makeLocalPaymentInTheCloud
        // sends its id through this same helper instead.
        makePaymentCall(
            client = httpClient,
            idempotencyKey = idempotencyKey,
            requestBody = createPaymentRequestDto,
            token = it,
            localPaymentRequestId = null,
        )
    }

    override suspend fun makeLocalPaymentInTheCloud(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
        localPaymentRequestId: String
    ): CreatePaymentResponseDto = handlingToken {
        makePaymentCall(
            client = httpClient,
            idempotencyKey = idempotencyKey,
            requestBody = createPaymentRequestDto,
            token = it,
            localPaymentRequestId = localPaymentRequestId,
        )
    }

    override fun paymentRequestStateStream(
        paymentRequestId: String
    ): Flow<PaymentRequestUpdateEvent> =
        flow {
            // Inside flow, this is the FlowCollector. Passing it as block lets the collector emit
            // events into this flow while the token-wrapped call runs.
            handlingToken { token ->
                paymentRequestStateCollector(
                    sseHttpClient = sseHttpClient,
                    block = this,
                    paymentRequestId = paymentRequestId,
                    accessToken = token
                )
            }
        }.onEach(paymentRequestUpdateHandler())

    override suspend fun cancelPayment(paymentRequestId: String) {
        // Whatever the block yields is not returned; callers get Unit.
        handlingToken {
            cancelPaymentCall(
                client = httpClient,
                paymentRequestId = paymentRequestId,
                token = it,
            )
        }
    }

    override suspend fun registerEpos(
        storeId: String,
        eposInstanceId: String,
        registration: EposRegistrationDto
    ): EposRegistrationAckDto =
        handlingToken {
            // The endpoint is built from storeId and eposInstanceId before the registration body
            // is sent.
            eposRegistrationRequest(
                block = eposRegistrationEndpoint(
                    client = httpClient,
                    storeId = storeId,
                    eposInstanceId = eposInstanceId,
                ),
                body = registration,
                token = it,
            )
        }

}
