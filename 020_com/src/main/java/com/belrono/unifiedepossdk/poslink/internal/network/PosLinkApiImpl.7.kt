package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondToBillRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.RespondWithErrorRequestDto
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

internal class PosLinkApiImpl(
    private val httpClient: HttpClient,
    private val sseHeartbeatDetector: SseHeartbeatDetector,
    private val sseBuffer: BasePosLinkEngine.SseBuffer,
) : PosLinkApi {
    /**
     * tabId is percent-encoded as a single path segment, so a slash or other reserved character in
     * it stays part of the id instead of changing the endpoint.
     */
    override suspend fun respondToBillRequest(tabId: String, body: RespondToBillRequestDto) {
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/bill") {
                // The JSON content type is set so the DTO passed to setBody is serialized as JSON.
                contentType(ContentType.Application.Json)
                // The token handed in by handlingToken is sent as a Bearer credential on this
                // request only.
                headers.append(HttpHeaders.Authorization, "Bearer $token")
                setBody(body)
            }
        }
    }

    override suspend fun respondToBillRequestWithImage(
        tabId: String,
        terminalId: String,
        totalAmount: Int,
        currency: String,
        imageByteArray: ByteArray,
    ) {
        handlingToken(
            function =
                respondToBillRequestWithImageBlock(
                    imageByteArray,
                    this,
                    tabId,
                    terminalId,
                    totalAmount,
                    currency,
                ),
        )
    }

    /**
     * Same request shape as respondToBillRequest, but posted to the tab's errors endpoint.
     */
    override suspend fun respondWithError(tabId: String, body: RespondWithErrorRequestDto) {
        handlingToken { token ->
            httpClient.post("/poslink/v1/tabs/${tabId.encodeURLPathPart()}/errors") {
                contentType(ContentType.Application.Json)
                headers.append(HttpHeaders.Authorization, "Bearer $token")
                setBody(body)
            }
        }
    }

}
