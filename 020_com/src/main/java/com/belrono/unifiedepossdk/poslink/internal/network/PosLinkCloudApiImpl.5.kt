/*
 * Implements the PosLink cloud API calls over a Ktor HttpClient and turns each JSON response into
 * a DTO with body(). Every public method runs inside handlingToken, which hands it a token that
 * the request sends as a Bearer Authorization header. Payment requests are read with a GET that
 * filters by query parameters. Receipts are sent as a POST with a JSON DTO body, and images go
 * through printImageRequest.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ListPaymentRequestsResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.ExperimentalSerializationApi
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal class PosLinkCloudApiImpl @OptIn(ExperimentalSerializationApi::class) constructor(
    private val posLinkCloudClientConfig: PosLinkCloudClientConfig,
    httpClientEngine: HttpClientEngine,
    private val ioDispatcher: CoroutineDispatcher,
    enableHttpLogging: Boolean,
    upsApiConfig: UpsApiConfig,
) : PosLinkCloudApi {

    /**
     * All three methods share this one client.
     */
    private val httpClient: HttpClient

    override suspend fun listPaymentRequests(
        storeId: String,
        merchantReference: String
    ): ListPaymentRequestsResponseDto = handlingToken { token ->
        httpClient.get(urlString = "/poslink/v2/payment-requests") {
            contentType(type = ContentType.Application.Json)
            // The token comes from handlingToken for this call only, so the header is built again
            // on every request.
            headers { append(name = HttpHeaders.Authorization, value = "Bearer $token") }
            url {
                // Ktor URL-encodes both values in the query string, for example
                // ?store_id=s1&merchant_reference=r1.
                parameters.append("store_id", storeId)
                parameters.append("merchant_reference", merchantReference)
            }
        }.body()
    }

    override suspend fun printCustomReceipt(printRequest: PrintRequestDto): PrintResponseDto =
        handlingToken { token ->
            httpClient.post("/poslink/v1/receipt-requests") {
                contentType(type = ContentType.Application.Json)
                headers { append(name = HttpHeaders.Authorization, value = "Bearer $token") }
                // The content type is set to JSON on the line above, so the client knows how to
                // send this DTO body.
                setBody(body = printRequest)
            }
                .body()
        }

    /**
     * Building the request is left to printImageRequest, which gets the raw image bytes and the
     * token.
     */
    override suspend fun printImage(
        storeId: String,
        terminalId: String,
        imageByteArray: ByteArray
    ): PrintResponseDto = handlingToken { token ->
        httpClient.printImageRequest(
            imageByteArray = imageByteArray,
            storeId = storeId,
            terminalId = terminalId,
            token = token
        )
            .body()
    }

}
