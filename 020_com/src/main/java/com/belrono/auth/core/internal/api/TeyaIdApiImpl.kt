/*
 * Implements a device-authorization OAuth client against one host. verifyDevice starts the flow
 * and returns device-verification data, and requestToken exchanges the resulting device code for
 * tokens. refreshToken renews tokens later. Each call POSTs a form to a relative endpoint through
 * one shared client and lets the provider adjust the request for that endpoint. The JSON reply is
 * then decoded into the declared DTO by body().
 */
package com.belrono.auth.core.internal.api

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.auth.AuthScheme
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
internal class TeyaIdApiImpl(
    private val httpClientProvider: HttpClientProvider,
    teyaIdHostUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val tokenScopes: List<String>?,
) : TeyaIdApi {

    /**
     * Built once per instance and bound to the host, so the endpoints below are relative paths.
     */
    private val httpClient = httpClientProvider.provide(teyaIdHostUrl)

    override suspend fun verifyDevice(): DeviceVerificationDataDto {
        val endpoint = "/oauth/$OAUTH_VERSION/device"
        val parameters = Parameters.build {
            append(KEY_CLIENT_ID, clientId)
            append(KEY_CLIENT_SECRET, clientSecret)
            // A null list sends no scope field at all. Otherwise the scopes are joined with
            // spaces, so ["read", "write"] becomes "read write".
            tokenScopes?.let { scopes ->
                append(KEY_SCOPE, scopes.joinToString(" "))
            }
        }

        // submitForm sends the parameters as a form-encoded POST body, and the lambda runs the
        // provider's per-endpoint setup on the request.
        val response = httpClient.submitForm(endpoint, parameters) {
            httpClientProvider.httpRequestBuilder(this, endpoint)
        }
        return response.body()
    }

    override suspend fun requestToken(deviceCode: String): TeyaIdTokensDto {
        val endpoint = "/oauth/$OAUTH_VERSION/oauth-token"
        val parameters = Parameters.build {
            append(KEY_GRANT_TYPE, VALUE_GRANT_TYPE_DEVICE_CODE)
            append(KEY_DEVICE_CODE, deviceCode)
            append(KEY_CLIENT_ID, clientId)
            append(KEY_CLIENT_SECRET, clientSecret)
        }

        val response = httpClient.submitForm(endpoint, parameters) {
            httpClientProvider.httpRequestBuilder(this, endpoint)
        }
        return response.body()
    }

    /**
     * Unlike the other two calls, the client credentials travel only in the Authorization header,
     * not in the form.
     */
    override suspend fun refreshToken(refreshToken: String): TeyaIdTokensDto {
        val endpoint = "/oauth/$OAUTH_VERSION/oauth-token"
        val parameters = Parameters.build {
            append(KEY_REFRESH_TOKEN, refreshToken)
            append(KEY_GRANT_TYPE, VALUE_GRANT_TYPE_REFRESH_TOKEN)
        }
        val response = httpClient.submitForm(endpoint, parameters) {
            httpClientProvider.httpRequestBuilder(this, endpoint)
            // Joined as "id:secret" and Base64-encoded, as HTTP Basic authentication requires.
            val clientCredentials = "$clientId:$clientSecret"
            val clientCredentialsB64 = Base64.encode(clientCredentials.encodeToByteArray())
            header(
                HttpHeaders.Authorization,
                "${AuthScheme.Basic} $clientCredentialsB64",
            )
        }
        return response.body()
    }

}

private const val KEY_CLIENT_ID = "client_id"
private const val KEY_CLIENT_SECRET = "client_secret"
private const val KEY_GRANT_TYPE = "grant_type"
private const val KEY_REFRESH_TOKEN = "refresh_token"
private const val KEY_DEVICE_CODE = "device_code"
private const val KEY_SCOPE = "scope"

/**
 * The device-code grant type URN defined by the OAuth device authorization grant standard.
 */
private const val VALUE_GRANT_TYPE_DEVICE_CODE = "urn:ietf:params:oauth:grant-type:device_code"
private const val VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token"

private const val OAUTH_VERSION = "v2"
