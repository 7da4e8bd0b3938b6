/*
 * Sends store configuration updates and tab-opening requests to the PosLink cloud service through
 * the injected Ktor client. Each call runs inside handlingToken, whose block receives the access
 * token as it and sends it as a Bearer Authorization header alongside a JSON body.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.configs.SetStoreConfigRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.OpenTabResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

class PosLinkCloudApiImpl(
    private val httpClient: HttpClient
) : PosLinkCloudApi {

    override suspend fun setStoreConfig(storeId: String, config: ConfigKeyValue) {
        // The key becomes a URL path segment and the value goes into the request body.
        val (key, value) = config.toKeyValueStrings()
        handlingToken {
            // Encoding keeps each value inside one path segment, so a key such as "a/b" is sent as
            // "a%2Fb".
            httpClient.put(
                "/poslink/v1/stores/${storeId.encodeURLPathPart()}/configs/${key.encodeURLPathPart()}"
            ) {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $it")
                }
                setBody(SetStoreConfigRequestDto(value))
            }
            // Makes the block yield Unit, so the HTTP response is discarded instead of being
            // returned.
            Unit
        }
    }

    override suspend fun openTab(
        openTabRequestDto: OpenTabRequestDto,
        idempotencyKey: String
    ): OpenTabResponseDto = handlingToken {
        httpClient.post("/poslink/v1/tabs") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $it")
                // Lets the server recognise a repeated request with the same key
                append("Idempotency-Key", idempotencyKey)
            }
            setBody(openTabRequestDto)
        }.body()
    }

}
