/*
 * Fetches OAuth tokens with the client-credentials grant by posting form-encoded requests to one
 * token endpoint through a client bound to the configured host; the two calls differ only in the
 * scope they request and the response type the body is decoded into.
 */
package com.belrono.auth.epos.internal.network

import com.belrono.network.httpclient.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters

internal class TeyaIdApiImpl(
    teyaIdHostUrl: String,
    httpClientProvider: HttpClientProvider
) : TeyaIdApi {
    /**
     * Built once at construction and shared by both token calls.
     */
    private val httpClient: HttpClient = httpClientProvider.provide(teyaIdHostUrl)

    override suspend fun oAuthToken(
        eposClientId: String,
        eposClientSecret: String
    ): TeyaIdApi.EposTeyaIdTokenDto = httpClient.submitForm(
        url = "/oauth/v2/oauth-token",
        formParameters = Parameters.build {
            append("grant_type", "client_credentials")
            // OAuth scopes are space-delimited, so the five names join into one value such as
            // "default_access payment_requests ...".
            append(
                "scope",
                listOf(
                    "default_access",
                    "payment_requests",
                    "payment_requests/id",
                    "stores/id/terminals",
                    "refunds"
                ).joinToString(" ")
            )
            append("client_id", eposClientId)
            append("client_secret", eposClientSecret)
        }
    ).body()

    override suspend fun partnerToken(
        clientId: String,
        clientSecret: String
    ): TeyaIdApi.PartnerTokenDto = httpClient.submitForm(
        url = "/oauth/v2/oauth-token",
        formParameters = Parameters.build {
            append("grant_type", "client_credentials")
            // Requests only the single pairing scope, unlike the five-scope EPOS token.
            append("scope", "epos_pairing")
            append("client_id", clientId)
            append("client_secret", clientSecret)
        }
    ).body()
}
