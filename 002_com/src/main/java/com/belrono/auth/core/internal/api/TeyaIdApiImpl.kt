/*
 * Runs the OAuth device authorization flow against one host. verifyDevice starts it with the
 * client credentials and optional scopes, requestToken exchanges the device code for tokens, and
 * refreshToken renews tokens. Each call posts a form to a path relative to the shared client,
 * applies the provider's request builder, and deserializes the response body into a DTO.
 */
package com.belrono.auth.core.internal.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.http.Parameters
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

internal class TeyaIdApiImpl(
    private val httpClientProvider: HttpClientProvider,
    teyaIdHostUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val tokenScopes: List<String>?,
) : TeyaIdApi {

    /**
     * Built once per instance from the host URL, so all three calls reuse this client.
     */
    private val httpClient: HttpClient = httpClientProvider.provide(teyaIdHostUrl)

    override suspend fun verifyDevice(): DeviceVerificationDataDto {
        val url = "/oauth/v2/device"
        return httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                append("client_id", clientId)
                append("client_secret", clientSecret)
                // Scopes are space-separated, e.g. ["a","b"] becomes "a b"; a null list leaves the
                // parameter out.
                tokenScopes?.let { append("scope", it.joinToString(" ")) }
            },
        ) { httpClientProvider.getHttpRequestBuilder().invoke(this, url) }.body()
    }

    override suspend fun requestToken(deviceCode: String): TeyaIdTokensDto {
        val url = "/oauth/v2/oauth-token"
        return httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                // The device-code grant sends the client credentials in the form body, unlike the
                // refresh call below.
                append("grant_type", "urn:ietf:params:oauth:grant-type:device_code")
                append("device_code", deviceCode)
                append("client_id", clientId)
                append("client_secret", clientSecret)
            },
        ) { httpClientProvider.getHttpRequestBuilder().invoke(this, url) }.body()
    }

    /**
     * Opt-in is required to use kotlin.io.encoding.Base64.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun refreshToken(refreshToken: String): TeyaIdTokensDto {
        val url = "/oauth/v2/oauth-token"
        return httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                append("refresh_token", refreshToken)
                append("grant_type", "refresh_token")
            },
        ) {
            // The provider's setup runs before this header is added. The header value is the
            // Base64 of "id:secret", e.g. of "app:s" for clientId "app" and secret "s".
            httpClientProvider.getHttpRequestBuilder().invoke(this, url)
            // Client credentials go in a Basic auth header for the refresh grant
            header(
                "Authorization",
                "Basic ${Base64.encode("$clientId:$clientSecret".encodeToByteArray())}"
            )
        }.body()
    }
}
