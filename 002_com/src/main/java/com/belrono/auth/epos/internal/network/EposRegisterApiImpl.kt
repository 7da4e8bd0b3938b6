/*
 * Registers an EPOS instance for a store by posting a JSON body with a bearer token and decoding
 * the response into credentials. Every request goes through handlingToken. If the server answers
 * 401, it fetches a fresh token and sends the request again once.
 */
package com.belrono.auth.epos.internal.network

import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.epos.UserAccessTokenProvider
import com.belrono.network.httpclient.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class EposRegisterApiImpl(
    teyaApiHostUrl: String,
    httpClientProvider: HttpClientProvider,
) : EposRegisterApi {
    /**
     * Built once when the instance is created and shared by every register call.
     */
    private val httpClient = httpClientProvider.provide(teyaApiHostUrl)

    override suspend fun register(
        eposInstanceId: String,
        storeId: String,
        userAccessTokenProvider: UserAccessTokenProvider,
    ): EposRegisterApi.EposCredentialsDto {
        return handlingToken(userAccessTokenProvider) { token ->
            httpClient.post("/poslink/v1/epos/register") {
                contentType(ContentType.Application.Json)
                // Without a token the request goes unauthenticated and the server answers 401.
                token?.let { headers.append(HttpHeaders.Authorization, "Bearer $it") }
                setBody(
                    JsonObject(
                        buildMap {
                            // For instance ids "e1" and "s1", the body is
                            // {"epos_external_id":"e1","store_id":"s1"}.
                            put("epos_external_id", JsonPrimitive(eposInstanceId))
                            put("store_id", JsonPrimitive(storeId))
                        }
                    )
                )
            }.body()
        }
    }

    /**
     * Runs call with a token and makes at most two attempts. Each attempt runs the whole lambda
     * again, so the request and its body are rebuilt.
     */
    private suspend fun <T> handlingToken(
        userAccessTokenProvider: UserAccessTokenProvider,
        forceRefresh: Boolean = false,
        call: suspend (token: String?) -> T
    ): T {
        // Fetched outside runSuspendCatching, so a failure from getToken goes straight to the
        // caller and is never retried.
        val token = userAccessTokenProvider.getToken(forceRefresh)
        return runSuspendCatching { call(token) }
            .getOrElse { exception ->
                if (exception !is ClientRequestException) throw exception

                // Only 401 leads to a retry. Other client errors and any
                // non-ClientRequestException failures are rethrown unchanged.
                when (exception.response.status) {
                    HttpStatusCode.Unauthorized -> {
                        if (forceRefresh) {
                            // We already tried a new token and got unauthorized
                            throw exception
                        }

                        // The nested call has forceRefresh true, so a second 401 throws at the
                        // check above and cannot recurse again.
                        handlingToken(userAccessTokenProvider, forceRefresh = true, call)
                    }

                    else -> {
                        throw exception
                    }
                }
            }
    }
}
