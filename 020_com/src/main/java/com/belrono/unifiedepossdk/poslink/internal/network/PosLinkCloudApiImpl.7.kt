/*
 * Fetches POS Link tabs over HTTP with a shared Ktor client and turns the JSON responses into
 * DTOs. Each request runs inside handlingToken, which gives it an access token that is sent as a
 * Bearer Authorization header.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.GetTabResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabsListResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

internal class PosLinkCloudApiImpl(
    private val httpClient: HttpClient,
) : PosLinkCloudApi {

    override suspend fun listTabs(
        storeId: String,
        merchantReference: String?,
        statuses: List<String>?,
        after: String?,
        before: String?,
        limit: Int?,
    ): TabsListResponseDto = handlingToken { accessToken ->
        httpClient.get("/poslink/v1/tabs") {
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.Authorization, "Bearer $accessToken")
            }
            url {
                parameters.append("store_id", storeId)
                merchantReference?.let { parameters.append("merchant_reference", it) }
                // Each status becomes its own repeated status parameter, so ["OPEN","CLOSED"]
                // gives status=OPEN&status=CLOSED, and a null or empty list adds none.
                statuses?.forEach { parameters.append("status", it) }
                // Optional filters are added only when they are not null, so omitted arguments
                // leave no empty parameters in the query.
                after?.let { parameters.append("after", it) }
                before?.let { parameters.append("before", it) }
                limit?.let { parameters.append("limit", it.toString()) }
            }
        }.body()
    }

    /**
     * encodeURLPathPart escapes the id, so a "/" or a space stays inside one path segment instead
     * of changing the route.
     */
    override suspend fun getTab(tabId: String): GetTabResponseDto = handlingToken { accessToken ->
        httpClient.get("/poslink/v1/tabs/${tabId.encodeURLPathPart()}") {
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }.body()
    }
}
