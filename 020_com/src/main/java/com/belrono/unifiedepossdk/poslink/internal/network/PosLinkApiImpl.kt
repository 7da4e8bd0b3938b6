package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.setup.StoresResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.setup.TerminalsResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

@Suppress("TooManyFunctions")
internal class PosLinkApiImpl(
    private val getUserToken: GetTokenFromAuthProvider,
    private val getM2mToken: GetTokenFromAuthProvider,
    teyaApiHostUrl: String,
    internal val httpClientProvider: HttpClientProvider,
) : PosLinkApi {
    /**
     * Both clients are built once, when the instance is created, so a different host URL needs a
     * new PosLinkApiImpl.
     */
    internal val httpClient: HttpClient = httpClientProvider.provide(teyaApiHostUrl)
    /**
     * This second client shares the host but is provided with isSse = true, keeping any streaming
     * setup off httpClient.
     */
    internal val sseHttpClient: HttpClient = httpClientProvider.provide(teyaApiHostUrl, isSse = true)

    // region Stores & Terminals (require user token)

    override suspend fun storesList(): StoresResponseDto = handlingToken(isUserTokenNeeded = true) { authToken ->
        httpClient.get("/poslink/v1/stores") {
            contentType(ContentType.Application.Json)
            // The token comes from handlingToken. Sending it here as a Bearer header is what
            // authorises the store listing.
            headers { append(HttpHeaders.Authorization, "Bearer $authToken") }
        }.body()
    }

    override suspend fun terminalsList(storeId: String): TerminalsResponseDto =
        handlingToken(isUserTokenNeeded = true) { authToken ->
            httpClient.get("/poslink/v1/stores/$storeId/terminals") {
                contentType(ContentType.Application.Json)
                headers { append(HttpHeaders.Authorization, "Bearer $authToken") }
            }.body()
        }

    // endregion
}
