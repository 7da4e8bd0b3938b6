/*
 * Fetches a store and its terminal list with Ktor GET requests, each sending the token it is
 * handed as a Bearer Authorization header and decoding the JSON reply into the method's return
 * type.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.setup.SerializableStore
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

// Each request runs inside handlingToken, which supplies the bearer token to send.
internal class PosLinkCloudApiImpl private constructor(
    private val httpClient: HttpClient
) : PosLinkCloudApi {

    override suspend fun getStore(
        storeId: String
    ): SerializableStore = handlingToken { token ->
        val response =
            httpClient.get {
                // The store URL comes from storePath, while terminalsList builds its path inline.
                url(storePath(storeId))
                headers {
                    contentType(ContentType.Application.Json)
                    append(
                        "Authorization",
                        "Bearer $token"
                    )
                }
            }
        // body() picks SerializableStore as its target from the function's declared return type.
        response.body()
    }

    override suspend fun terminalsList(
        storeId: String
    ): TerminalsResponseDto = handlingToken { token ->
        val response =
            httpClient.get {
                // encodeURLPathPart escapes the store id so it stays one path segment, for example
                // "a/b" becomes "a%2Fb".
                url("/poslink/v2/stores/${storeId.encodeURLPathPart()}/terminals")
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
            }
        response.body()
    }

}
