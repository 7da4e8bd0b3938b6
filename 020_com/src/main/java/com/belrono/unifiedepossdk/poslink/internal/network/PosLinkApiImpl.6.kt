package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

internal class PosLinkApiImpl internal constructor(
    private val httpClient: HttpClient,
) : PosLinkApi {

    /**
     * The tab ID is path-encoded so a value containing '/' or '?' stays a single path segment
     * instead of changing the route or starting a query.
     */
    override suspend fun getTab_CPWAZJ0(tabId: String): GetTabResponseDto = handlingToken { token ->
        httpClient.get("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $token")
            }
        }.body()
    }

    /**
     * The DELETE response body is never read, so this returns Unit whatever the server sends back.
     */
    override suspend fun closeTab_CPWAZJ0(tabId: String) {
        handlingToken { token ->
            httpClient.delete("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
            }
        }
    }

}
